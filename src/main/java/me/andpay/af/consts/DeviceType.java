/*
 * Integer codes distinguishing Android (1) and iOS (2) devices.
 */
package me.andpay.af.consts;

public interface DeviceType {
    public int ANDROID  = 1;
    public int IOS      = 2;
}
