/*
 * Operation names for loan and credit requests; isPayOperation picks out the two pay operations,
 * ignoring case.
 */
package me.andpay.ac.consts.loan;

public class LoanApplyTypes {

	public static final String APPLY_LOAN = "applyLoan";
	public static final String PAY_LOAN = "payLoan";
	public static final String ACTIVE_LINE = "activeLine";
	public static final String PAY_CREDIT = "payCredit";
  public static final String REPAY_CREDIT = "repayCredit";
	
	/**
	 * Null or any other name, such as applyLoan, returns false, while "PAYLOAN" returns true.
	 */
	public static boolean isPayOperation(String applyType) {
		return PAY_LOAN.equalsIgnoreCase(applyType)
				|| PAY_CREDIT.equalsIgnoreCase(applyType);
	}
}
