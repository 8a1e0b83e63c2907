/*
 * Kinds of target a line applies to: a card number, a customer, global, a personal account, or a
 * system-wide unique id.
 */
package me.andpay.ac.consts.bts;

public class LineTargetTypes {

	/**
	 * 商户银行的卡
	 */
	public static final String CARD_NO = "cardNo";
	
	/**
	 * 客户
	 */
	public static final String CUSTOM = "custom";
	
	/**
	 * 全局
	 */
	public static final String GLOBAL = "global";
	
	/**
	 * 个人账户
	 */
	public static final String PARTY = "party";
	
	/**
	 * 系统唯一Id
	 */
	public static final String SYS_ID = "systemId";
	
	
	
	
}
