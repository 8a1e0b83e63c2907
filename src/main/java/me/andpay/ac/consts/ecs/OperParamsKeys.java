/*
 * Keys for operation parameters that carry the logistics company, the air waybill number and memos
 * for shipping and refunds.
 */
package me.andpay.ac.consts.ecs;

public class OperParamsKeys {
	public static final String LOGISTICS_CODE = "logisticsCode";
	public static final String AIR_WAY_BILL_NO = "airWaybillNo";
	public static final String LOG_MEMO = "logisticsMemo";
	public static final String REFUND_MEMO = "refund_memo";
}
