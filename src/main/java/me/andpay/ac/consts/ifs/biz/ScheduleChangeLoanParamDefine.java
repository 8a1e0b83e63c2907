/*
 * Parameter keys for a schedule-change loan notice: user name, application id, loan and repay
 * amounts, and a repay deadline split into month and day.
 */
package me.andpay.ac.consts.ifs.biz;

public interface ScheduleChangeLoanParamDefine {
	String USER_NAME = "userName";
	String APPLY_INFO_ID = "applyInfoId";
	String LOAN_AMT = "loanAmt";
	String REPAY_AMT = "repayAmt";
	String REPAY_DEADLINE_MONTH = "repayDeadlineMonth";
	String REPAY_DEADLINE_DAY = "repayDeadlineDay";
}
