/*
 * Two-digit business type codes for orders, numbered 01 to 13 without gaps. They cover direct
 * purchases, re-purchases after a match failure, a new device, the order list or a failed
 * transaction, trade-ins, half-price redemptions, and claims of gifted, proxy-bought or bundled
 * activation codes.
 */
package me.andpay.ac.consts.ecs;

public class OrderBizTypes {
	public static final String OBT_IMM_BUY = "01";
	public static final String OBT_PTN_BUY = "02";
	/* 以旧换新 */
	public static final String OBT_OLDER_TO_NEW = "03";
	/* 半价换购 */
	public static final String OBT_HALF_REDEMPTION_BUY = "04";
	/* 匹配失败重新发起购买 */
	public static final String OBT_IMM_BUY_MATCH_FAILED = "05";
	/* 新设备重新购买 */
	public static final String OBT_IMM_BUY_NEW_DEVICE = "06";
	/* 从订单列表重新购买 */
	public static final String OBT_IMM_BUY_ORDER_LIST = "07";
	/* 交易失败重新发起购买 */
	public static final String OBT_IMM_BUY_TXN_FAILED = "08";
	/* 领取赠送激活码 */
	public static final String OBT_GIFTS = "09";
	/* 领取代购激活码 */
	public static final String OBT_ORDER_HELP = "10";
	/* 领取套件激活码 */
	public static final String OBT_ORDER_AXF_COMBO = "11";
	public static final String OBT_AMF_BUY = "12";
	/* DHC OEM会员 */
	public static final String OBT_DHC_OEM_MEMBER = "13";
	
}
