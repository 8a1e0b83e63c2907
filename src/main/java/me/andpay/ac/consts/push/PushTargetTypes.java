/*
 * Codes choosing whether a push goes to listed device tokens or to all devices.
 */
package me.andpay.ac.consts.push;

public class PushTargetTypes {	
	public static final String DEVICE_TOKENS_SPECIFY = "0";//设备token指定
	public static final String BROADCAST_ALL = "1";//广播所有设备
}
