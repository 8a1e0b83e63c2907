/*
 * Property names kept in extended attributes: settlement account number, holder and corporate
 * flag, the legal representative's name, and fee settings for credit card fast payment.
 */
package me.andpay.ac.consts.amms;

/**
 * 扩展属性属性名称
 * 
 *
 */
public final class ExtAttrsPropNames {
	
	/**
	 * Private so the class is only a static holder of names.
	 */
	private ExtAttrsPropNames() {
		super();
	}

	/**
	 * 结算账号
	 */
	public static final String SETTLE_ACCOUNT_NO = "settleAccountNo";
	
	/**
	 * 结算对公标记
	 */
	public static final String SETTLE_ACCOUNT_CORP_FLAG = "settleAccountCorpFlag";
	
	/**
	 * 法人名字
	 */
	public static final String CORPORATE_REPRESENT_USER_NAME = "corporateRepresentUserName";
	
	/**
	 * 结算账号持有人
	 */
	public static final String SETTLE_ACCOUNT_HOLDER = "settleAccountHolder";

	/**
	 * 快付宝 信用卡 日费率
	 */
	public static final String FASTPAY_CCR_FEE_RATE = "fastPayCCRFeeRate";
	
	
	/**
	 * 快付宝 信用卡 资金费率
	 */
	public static final String FASTPAY_CCR_FIXED_FUND_FEE = "fastPayCCRFixedFundFee";
	
	
	/**
	 * 快付宝 信用卡服务费
	 */
	public static final String FASTPAY_CCR_FIXED_SRV_FEE = "fastPayCCRFixedSrvFee";
	
}
