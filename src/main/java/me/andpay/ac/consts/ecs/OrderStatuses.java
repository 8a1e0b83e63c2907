/*
 * Single-letter codes for an order's lifecycle: created, awaiting review, paid, refunding, shipped
 * and cancelled.
 */
package me.andpay.ac.consts.ecs;

public class OrderStatuses {
	/* 订单创建 */
	public static final String OS_CREATE = "A";
	/* 等待审核 */
	public static final String OS_WAIT_CONFIRM = "M";
	/* 支付完成 */
	public static final String OS_PAY = "P";
	/* 退款中 */
	public static final String OS_REFUND= "R";
	/* 已发货 */
	public static final String OS_DELIVER = "D";
	/* 取消 */
	public static final String OS_CANCEL = "C";
}
