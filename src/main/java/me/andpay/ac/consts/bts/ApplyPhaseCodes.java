package me.andpay.ac.consts.bts;

/**
 * 
 * @ClassName ApplyPhaseCodes
 * @Description 分期申请流程步骤
 *
 */
public class ApplyPhaseCodes {

	// 申请开始(BTS_XXXX)
	public static final String START_APPLY = "A001";

	// 开始支付(PAY_XXXX)
	public static final String BEGIN_PAY = "A002";

	// 提交申请一系列动作(后台执行业务)
	public static final String SUBMIT_APPLY = "A003";

}
