/*
 * Defines two one-digit codes, "0" and "1", for kinds of mobile data log.
 */
package me.andpay.ac.consts.mb;

public class MobileDataLogTypes {
	public static final String USER_BEHAVIOR = "0";//行为评分
	public static final String PEOPLE = "1";//反催
}
