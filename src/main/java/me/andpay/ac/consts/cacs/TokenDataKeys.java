package me.andpay.ac.consts.cacs;

/**
 * token 的 UserRef 中的数据Key
 * 
 * 
 */
public class TokenDataKeys {

	/** 用户名 */
	public static final String USER_NAME = "userName";

	/** partyId */
	public static final String PARTY_ID = "partyId";

}
