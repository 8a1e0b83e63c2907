/*
 * Parameter keys for a loan notice: loan and pay amounts, action name, subject and content.
 */
package me.andpay.ac.consts.ifs.biz;

public interface LoanNotifyParamDefine {
	
	String LOAN_AMT = "loanAmt";
	String PAY_AMT = "payAmt";
	String ACTION_NAME = "actionName";
	String CONTENT = "content";
	String SUBJECT = "subject";

}
