/*
 * Lists three one-digit reasons a device record is malformed: an unsupported OS, or missing key
 * values on iOS or on Android.
 */
package me.andpay.ac.consts.mb;

public class DeviceTattooMalformTypes {
	/**
	 * 不支持的操作系统
	 */
	public static final String UNSUPPORTED_OS = "0";
	
	/**
	 * IOS系统无设备相关信息
	 */
	public static final String NOT_FOUND_IOS_KEY_TATTOO_VALUES = "1";
	
	/**
	 * Android系统无设备相关信息
	 */
	public static final String NOT_FOUND_ANDROID_KEY_TATTOO_VALUES = "2";
	
}
