/*
 * Lowercase string codes for push delivery channels, one constant per channel, compared by string
 * value.
 */
package me.andpay.ac.consts.push;

public class ChannelCodes {
	
	public static final String BAIDU = "baidu";
	public static final String JIGUANG = "jiguang";
	public static final String HUAWEI = "huawei";
	public static final String XIAOMI = "xiaomi";
	public static final String APPLE = "apple";
}
