package me.andpay.ac.consts.ops;

/**
 * 抽奖属性值
 */
public class RaffleAttrsValues {

	/**
	 * 登录后赠送抽奖券
	 */
	public static final String LOGIN_SEND_TICKET_TRUE = "1";
}
