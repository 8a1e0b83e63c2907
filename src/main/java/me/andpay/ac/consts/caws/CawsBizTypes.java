/*
 * Withdrawal business type codes as two-digit strings, plus two helpers that test a code against
 * fixed subsets. The class is final and its constructor is private, so only its static members are
 * used.
 */
package me.andpay.ac.consts.caws;

/**
 * 提现业务类型
 *
 */
public final class CawsBizTypes {

	/**
	 * 合作伙伴提现
	 */
	public final static String PARTNER = "00";

	/**
	 * 拓展机构提现
	 */
	public final static String OEM_PARTY = "11";
	
	/**
	 * 拓展机构营销钱包提现
	 */
	public final static String OEM_AGENT = "10";
	/**
	 * 服务提供机构现金分润提现
	 */
	public final static String AMF = "03";

	/**
	 * 服务提供机构普通分润提现
	 */
	public final static String AXF = "02";

	/**
	 * 绿色通道提现
	 */
	public final static String HMM = "01";

	/**
	 * 进件合作伙伴提现 【文件提现的方式】 
	 */
	public final static String FCB_AXF = "06";
	
	/**
	 * 进件APOS提现 【文件提现的方式】
	 */
	public final static String FCB_APOS = "04";
	
	/**
	 * 进件NPOS提现 【文件提现的方式】
	 */
	public final static String FCB_NPOS = "05";
	
	/**
	 * 提现异常合作伙伴
	 */
	public final static String MANUALLY_PARTNER = "07";
	
	/**
	 * 提现异常服务提供机构
	 */
	public final static String MANUALLY_AMF = "08";	
	
	/**
	 * 提现异常其他
	 */
	public final static String MANUALLY_DEFAULT = "09";	
	
	private CawsBizTypes() {
	}

	/**
	 * Returns true only for "07", "08" or "09". Null or any other code gives false because equals
	 * is called on the constant. Example: "08" gives true, "00" gives false.
	 */
	public static boolean isManualWithdrawBizType(String bizType) {
		return MANUALLY_PARTNER.equals(bizType)
				|| MANUALLY_AMF.equals(bizType)
				|| MANUALLY_DEFAULT.equals(bizType);
	}

	/**
	 * 判断消费记录的提现业务类型是否是OEM提现方式
	 */
	public static boolean isOEMWithdrawBizType(String bizType) {
		// Returns true for "10" or "11" only; null gives false.
		return OEM_AGENT.equals(bizType)
				|| OEM_PARTY.equals(bizType);
	}
	
}
