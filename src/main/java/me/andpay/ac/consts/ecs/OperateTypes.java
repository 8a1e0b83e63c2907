/*
 * Two-letter codes for the refund, send-out and cancel operations.
 */
package me.andpay.ac.consts.ecs;

public class OperateTypes {
	/* 退款 */
	public static final String OT_REFUND = "RF";
	/* 发货 */
	public static final String OT_SEND_OUT = "SO";
	/* 取消 */
	public static final String OT_CANCEL = "CC";
}
