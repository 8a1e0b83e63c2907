package me.andpay.ac.consts.bts;

/**
 * 通知业务种类
 *
 */
public class RemindBizTypes {

	/**
	 * 信用卡还款提醒
	 */
	public static final String CREDIT_REPAY_REMIND = "credit_repay_remind";
	
	/**
	 * 账单日提醒
	 */
	public static final String CREDIT_BILLDAY_REMIND = "credit_bill_remind";
	
	/**
	 * 未申请前绑卡
	 */
	public static final String BIND_CARD_UN_APPLY = "bind_card_un_apply";
	
	/**
	 * 绑卡后未还款
	 */
	public static final String BIND_CARD_AFTER = "bind_card_after";

	/**
	 * 绑卡后未继续
	 */
	public static final String UN_CONTINUE_APPLY = "un_continue_apply";
	
	/**
	 * 申请后未还款
	 */
	public static final String APPLY_AFTER = "apply_after";
	
	/**
	 * 预约还款
	 */
	public static final String APPOINTMENT_REPAY_REMIND = "appointment_repay_remind";
	
	

}
