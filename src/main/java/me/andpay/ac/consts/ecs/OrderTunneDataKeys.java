/*
 * Key under which coupon codes are carried in order data.
 */
package me.andpay.ac.consts.ecs;

public class OrderTunneDataKeys {
	// 优惠券码
	public static final String COUPON_CODES = "couponCodes";
}
