/*
 * Holds the fixed string names of application groups: one global name plus short per-app group
 * codes, shared as interface constants.
 */
package me.andpay.ac.consts.accs;

public interface AppGroupNames {
	
	/**
	 * 全局
	 */
	public static final String GLOBAL = "Global";
	
	/**
	 * 注册登录用
	 */
	public static final String AGN_REGISTER = "REGISTER";
	
	/**
	 * 安付
	 */
	public static final String AGN_ANPOS = "ANPOS";
	
	/**
	 * 宁波银行
	 */
	public static final String AGN_APOSEB = "APOSEB";

	
	/**
	 * 安付芯
	 */
	public static final String AGN_AXF = "AXF";
	
}
