/*
 * Two share status flags as strings: "0" marks an invalid share and "1" marks one that can be
 * used.
 */
package me.andpay.ac.consts.mb;

public interface MBShareStatus {
	/*
	 *无效
	 */
	public final static String  MB_SHARE_STATUS_INVALID = "0";

	/*
	 * 有效可用
	 */
	public final static String MB_SHARE_STATUS_AVAILABLE = "1";
}
