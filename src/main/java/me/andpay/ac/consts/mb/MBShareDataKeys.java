/*
 * Gives eight key strings for share data. Each value is its constant's suffix written in
 * camelCase, so MB_SHARE_DATAKEY_T0FEERATE holds "t0FeeRate". The values differ from those
 * suffixes only in letter case.
 */
package me.andpay.ac.consts.mb;

public interface MBShareDataKeys {
	/**
	 * 微信号
	 */
	public final static String MB_SHARE_DATAKEY_WXNO = "wxNo";

	/**
	 * QQ号
	 */
	public final static String MB_SHARE_DATAKEY_QQNO = "qqNo";

	/**
	 * 手机号
	 */
	public final static String MB_SHARE_DATAKEY_PHONENO = "phoneNo";

	/**
	 * 交易费率
 	 */
	public final static String MB_SHARE_DATAKEY_TXNFEERATE = "txnFeeRate";

	/**
	 * T0费率
	 */
	public final static String MB_SHARE_DATAKEY_T0FEERATE = "t0FeeRate";

	/**
	 * 刷卡器类型
	 * CardReaderTypes
	 */
	public final static String MB_SHARE_DATAKEY_CARDREADERTYPE = "cardReaderType";

	/**
	 * 销售量
	 */
	public final static String MB_SHARE_DATAKEY_SALESAMT = "salesAmt";
	
	/**
	 * 推荐人手机号
	 * */
	public final static String MB_SHARE_DATAKEY_INVITATIONCODE = "invitationCode";
}
