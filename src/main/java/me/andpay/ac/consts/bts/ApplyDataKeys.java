/*
 * Keys for data attached to an application: card binding ids, name, id and card tokens, card
 * number, verification code, bill status, allowed apply day and estimated amount.
 */
package me.andpay.ac.consts.bts;

public class ApplyDataKeys {

	//对应授权绑卡id
	public static final String AUTH_BIND_CARD_ID = "authBindCardId";
	
	//对应商户用户绑卡ID
	public static final String MERCHANT_USER_CARD_ID = "merchantUserCardId";
	
	//姓名token
	public static final String USERNAME_TOKEN = "userNameToken";
	
	//身份证token
	public static final String ID_TOKEN = "idToken";
	
	//银行卡号
	public static final String CARD_NO = "cardNo";
	
	//卡tocken
	public static final String CARD_TOKEN = "cardToken";
	
	//验证码
	public static final String VERI_CODE = "veriCode";
	
	//账单状态
	public static final String BILL_STATUS = "billStatus";
	
	//允许申请日
	public static final String ALLOW_APPLY_DAY = "allowApplyDay";
	
	//预估开通额度
	public static final String EVALUTE_OPEN_AMT = "evaluateOpenAmt";
	
	/**
	 * A snake_case key for the custom line, unlike the camelCase keys above.
	 */
	public static final String CUSTOM_LINE = "custom_line";
	
	public static final String RCS_CONCLUSION = "rcs_conclusion";
}
