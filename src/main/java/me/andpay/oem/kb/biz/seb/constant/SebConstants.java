/*
 * Shared string keys, action names, service-type numbers and request codes for the real-name,
 * registration and account flows. The strings act as keys or action names, and the ints act as
 * type selectors and request codes.
 */
package me.andpay.oem.kb.biz.seb.constant;

public class SebConstants {

	public final static String INTENT_TYPE = "intent_type";
	/**
	 * 真实证件服务类型
	 */
	public final static int EVIDENCE_SERVICE_TYPE = 0;
	/**
	 * 注册服务类型
	 */
	public final static int REGISTER_SERVICE_TYPE  = 1;
	/**
	 * 账户服务类型
	 */
	public final static int ACCOUNT_SERVICE_TYPE   = 2;
	/**
	 * 速贷服务类型
	 */
	public final static int FAST_LOAN_SERVICE_TYPE = 3;


	public final static String ADD_EVIDENCE_ACTION = "me.andpay.apos.action.addEvidence";

	/**
	 * 个人银行卡ocr
	 */
	public static final String REAL_NAME_CERTIFICATION = "real_name_certification";

	/**
	 * 个人信息调用ocr成功标志
	 */
	public static final String REAL_NAME_SCAN = "real_name_scan";
	/**
	 * 个人信息调用ocr类型
	 */
	public final static String REAL_NAME_SCAN_TYPE = "real_name_scan_type";

	/**
	 * 实名认证
	 */
	public final static String QUICK_CERT_NAME = "quick_cert_name";
	/**
	 * 实名认证
	 */
	public final static String QUICK_CERT_CARD = "quick_cert_card";

	public final static String FAST_BANK_LIST = "fastBankList";

	public final static String NORMAL_BANK_LIST = "normalBankList";

	public final static String T0_BANK_LIST = "t0BankList";

	public  final static  String FINISH_FLOW = "finishFlow";

	public static final String SUPPORT_BANK_LIST = "support_bank_list_real_name";

	public static final String SUPPORT_BANK_LIST_CHANGE = "support_bank_list_change_account";

	public final static String GET_LIVENESS_NEXT_STEP1 = "ocr";

	public final static String GET_LIVENESS_NEXT_STEP2 = "check_user_card";


	/**
	 * ocr识别银行卡请求码
	 */
	public final static int OCR_BANKCARD_REQUEST_CODE = 1016;

	/**
	 * OCR识别认证意图识别标志
	 */
	public final static int OCR_INTENT_CODE				=	1001;

	/**
	 * OCR识别认证意图识别结果返回的标志
	 */
	public final static int OCR_RESULT_INTENT_CODE	=	0x2711;

	
}
