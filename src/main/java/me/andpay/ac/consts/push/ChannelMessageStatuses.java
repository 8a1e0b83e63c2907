/*
 * Single-digit status codes for a per-channel push message's delivery state.
 */
package me.andpay.ac.consts.push;

public class ChannelMessageStatuses {	
	public static final String SENDING = "0";//发送中
	public static final String COMPLETE = "1";//完成
	public static final String FAILED = "2";//失败
}
