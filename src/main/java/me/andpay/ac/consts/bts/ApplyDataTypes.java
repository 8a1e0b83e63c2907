/*
 * Names for types of data collected during an application; only the report and fast-pay
 * binding-card names are public.
 */
package me.andpay.ac.consts.bts;

public class ApplyDataTypes {
	
	public static final String PCR_REPORT = "prcReport";
	
	private static final String  EMERGENCY_CONTACT = "emergencyContact";
	
	private static final String CONTACTS = "Contacts";
	
	private static final String ZMXY = "zmxy";
	
	//快捷支付绑卡信息
	public static final String FAST_PAY_BIND_CARD_INFO = "fastPayBindCardInfo";
	
}
