/*
 * Codes for when a card is bound relative to placing an order: never, before or after.
 */
package me.andpay.ac.consts.agw;

/**
 * 绑卡方式
 * 
 *
 */
public final class BindCardModes {
	
	private BindCardModes() {
		super();
	}

	/**
	 * 无绑卡
	 */
	public static final String NO_BIND = "0";
	
	/**
	 * 下单前绑卡
	 */
	public static final String BIND_BEFORE_TXN = "1";
	
	/**
	 * 下单后绑卡
	 */
	public static final String BIND_AFTER_TXN = "2";
	
}
