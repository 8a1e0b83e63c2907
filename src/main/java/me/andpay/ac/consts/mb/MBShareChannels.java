/*
 * Numbers seven share channels from "1" to "7" as strings, one for each target such as a chat
 * friend, a QR code or a copied link. As interface fields they are implicitly static and final.
 */
package me.andpay.ac.consts.mb;

public interface MBShareChannels {
	/**
	 * 微信朋友
	 */
	public final static String MB_SHARE_CHANNEL_WX = "1";

	/**
	 * 微信朋友圈
	 */
	public final static String MB_SHARE_CHANNEL_WXQ = "2";

	/**
	 * QQ朋友
	 */
	public final static String MB_SHARE_CHANNEL_QQ = "3";

	/**
	 * QQ空间
	 */
	public final static String MB_SHARE_CHANNEL_QQZ = "4";

	/**
	 * 短信
	 */
	public final static String MB_SHARE_CHANNEL_DX = "5";

	/**
	 * 二维码
	 */
	public final static String MB_SHARE_CHANNEL_QR = "6";

	/**
	 *  复制链接
	 */
	public final static String MB_SHARE_CHANNEL_CP = "7";


}
