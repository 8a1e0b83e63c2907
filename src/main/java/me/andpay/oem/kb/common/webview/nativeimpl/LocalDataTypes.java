/*
 * Type codes choosing where saveLocalData and getLocalData keep a value.
 */
package me.andpay.oem.kb.common.webview.nativeimpl;

/**
 * Description:存储类型
 */
public interface LocalDataTypes {
    public static final String MEMORY = "0";
    public static final String SP = "1";


}
