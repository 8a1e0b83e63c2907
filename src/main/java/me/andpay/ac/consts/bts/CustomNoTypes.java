/*
 * Builds custom numbers by prefixing an identifier with a type.
 */
package me.andpay.ac.consts.bts;

public class CustomNoTypes {
	
	/**
	 * 身份证生成
	 */
	public static final String ID_TOKEN = "idToken:";
	
	/**
	 * 身份ID
	 */
	public static final String PARTY_ID = "partyId:";
	
	

	/**
	 * 生成 编号
	 */
	public static String genCustomNo(String type, String idToken) {
		// For example, PARTY_ID with "42" gives "partyId:42".
		return type + idToken;
	}
}
