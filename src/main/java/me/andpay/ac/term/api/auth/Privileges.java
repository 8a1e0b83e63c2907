/*
 * Uninstantiable catalogue of privilege codes, each a short string constant, plus one array
 * grouping six of them. All seventy-three single codes are distinct, so a code maps back to
 * exactly one constant. The declarations follow no code order, so search by value before adding a
 * new one.
 */
package me.andpay.ac.term.api.auth;

public final class Privileges {
	private Privileges() {

	}

	/**
	 * C17 to C20 are declared out of order (C17, C20, C19, C18); the string value, not the
	 * position, identifies a privilege.
	 */
	public static final String OPER_CREDIT_CARD_REPAID = "C17";

	public static final String QUERY_CREDIT_CARD_REPAID = "C20";

	public static final String TXN_CREDIT_CARD_REPAID = "C19";

	public static final String SHOW_HIGH_QUALITY_FASTPAY = "C18";

	public static final String SIGN_AGREEMENT = "A9";

	public static final String AGENT_SALES_SELF_APPLY = "A6";

	public static final String AXF_LOGIN = "E1";

	public static final String APPEND_PAPER = "A7";

	public static final String RAISE_T1_QUOTA = "C9";

	/**
	 * This is a separate code from QUERY_COUPON_WALLET ("C1"), although the names are close.
	 */
	public static final String QUERY_COUPON_WALLET_NEW = "C4";

	public static final String SHOW_REFERRER_INFO_IN_OEM = "O1";

	public static final String SCAN_CODE_COLLECTION_CODE_ENABLE = "C10";

	public static final String SHOW_ALIPAY = "C11";

	public static final String SHOW_UPWPAY = "C12";

	public static final String SHOW_WECHAT_PAY = "C5";

	public static final String SHOW_FASTPAY = "C13";

	public static final String SHOW_QQWALLET = "C14";

	public static final String FASTPAY = "C15";

	/**
	 * The *_D0_SETTLE codes here use X6 to X9 and Y1; D0_SETTLE ("X3") completes the set gathered
	 * in NEW_APOS_D0_PRI.
	 */
	public static final String ALIPAY_D0_SETTLE = "X7";

	public static final String WECHAT_D0_SETTLE = "X6";

	public static final String FASTPAY_D0_SETTLE = "X9";

	public static final String UPWPAY_D0_SETTLE = "X8";

	public static final String QQWALLET_D0_SETTLE = "Y1";

	public static final String MODIFY_USER_NAME = "C6";

	public static final String CASHIER_SCAN_CODE = "B13";

	public static final String LOAN_PROFILE = "L2";

	public static final String LOAN_APPLY = "L1";

	public static final String QUERY_COUPON_WALLET = "C1";

	public static final String SHOW_COUPON_AD = "C2";

	public static final String SHOW_CREDIT_AD = "C3";

	public static final String APPLY_T0_SETTLE = "C7";

	public static final String SHOW_REPAIR_MSR = "R1";

	public static final String DEFAULT_T0_STL = "X2";

	public static final String T0_SETTLE_EXP = "X1";

	public static final String CAC_CREDIT_CARD_APPLY = "D1";

	/**
	 * Groups six settlement codes in the order "X3", "X6", "X7", "X8", "X9", "Y1". D0_SETTLE is
	 * declared further down, but it is a constant variable reached by its qualified name, so it is
	 * already "X3" here and the first element is not null. An unqualified forward reference would
	 * not compile.
	 */
	public static final String NEW_APOS_D0_PRI[] = {
			Privileges.D0_SETTLE, Privileges.WECHAT_D0_SETTLE,
			Privileges.ALIPAY_D0_SETTLE, Privileges.UPWPAY_D0_SETTLE,
			Privileges.FASTPAY_D0_SETTLE, Privileges.QQWALLET_D0_SETTLE };

	public static final String CASH_ACCOUNT = "B16";

	public static final String MY_BANK_APPLY = "A10";

	public static final String CFC = "A5";

	public static final String SETTLE_ACCOUNT_WITHDRAW = "B15";

	public static final String QUERY_SETTLE_ACCOUNT = "B14";

	public static final String KEEP_ACCOUNTS = "A8";

	public static final String QUERY_DESK_CARD = "B11";

	public static final String BIND_DESK_CARD = "B12";

	public static final String SWIPING_REPAY = "A11";

	/**
	 * Numeric-looking codes "01" through "10" are strings with leading zeros. "01" and "1" are
	 * different codes, and parsing both as numbers would merge them.
	 */
	public static final String QUERY_TXN = "01";

	public static final String QUERY_SETTLE_ORDER = "A0";

	public static final String CREDIT_REPAY = "A4";

	public static final String PARTY_REAL_AUTH = "X5";

	public static final String SETTLE_RULE = "X4";

	public static final String BATCH_TXN = "02";

	public static final String TRANSFER = "A3";

	public static final String QUERY_USER_TASK = "B10";

	public static final String D0_SETTLE = "X3";

	public static final String T0_SETTLE = "A2";

	public static final String SHOW_BANNER_INFO = "B9";

	public static final String MODIFY_PARTY_INFO = "10";

	public static final String MODIFY_USER_INFO = "09";

	public static final String QUERY_USER_INFO = "08";

	public static final String QUERY_PARTY_INFO = "07";

	public static final String PURCHASE = "04";

	public static final String ORDER_PURCHASE = "06";

	public static final String REFUND = "05";

	public static final String INQUIRY_BALANCE = "03";

	public static final String SHOP_SYNC_PRODUCT = "B1";

	public static final String SHOP_UPDATE_PRODUCT = "B2";

	public static final String SHOP_SVC_SALES = "B3";

	public static final String SHOP_SVC_DEPOSIT = "B4";

	public static final String YEEPAY_CREDIT = "B6";

	public static final String PAS_COUPON = "B5";

	public static final String QUERY_PERSONAL_CREDIT_INFO = "B8";

	public static final String UPLOAD_PERSONAL_CREDIT_INFO = "B7";

	public static final String UPDATE_BUSINESS_INFO = "C8";

	public static final String APPLY_PARTY = "A1";

}
