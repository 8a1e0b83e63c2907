/*
 * Send status codes; FAILED is "1" here, unlike ChannelMessageStatuses where FAILED is "2".
 */
package me.andpay.ac.consts.push;

public class MessageSendStatuses {	
	public static final String WAITING = "0";//等待
	public static final String FAILED = "1";//失败
	public static final String COMPLETED = "2";//完成
}
