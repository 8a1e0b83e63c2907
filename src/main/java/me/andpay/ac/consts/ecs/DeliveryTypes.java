/*
 * Delivery type codes; express is the only type defined here.
 */
package me.andpay.ac.consts.ecs;

public class DeliveryTypes {
	/* 快递 */
	public static final String DT_EXPR = "E";
}
