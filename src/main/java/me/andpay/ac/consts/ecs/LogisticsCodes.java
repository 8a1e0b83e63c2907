package me.andpay.ac.consts.ecs;

/**
 * 物流公司代码
 */
public class LogisticsCodes {
	/* 顺丰物流 */
	public static final String LC_SFWL = "SFWL";
}
