/*
 * Lowercase operating-system names used to tell Android device targets from iOS ones.
 */
package me.andpay.ac.consts.push;

public class OsNames {
	
	public static final String ANDROID = "android";
	public static final String IOS = "ios";
	
}
