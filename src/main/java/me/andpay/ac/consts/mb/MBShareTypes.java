/*
 * Holds one share type code, "A", the only value this interface defines.
 */
package me.andpay.ac.consts.mb;

public interface MBShareTypes {

	/**
	 * 搜索直属下级
	 */
	public final static String MB_SHARE_TYPE_EB = "A";


}
