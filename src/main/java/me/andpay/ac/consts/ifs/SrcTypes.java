/*
 * Source type names for a loan application id, an announcement id or a risk-rejection case id.
 */
package me.andpay.ac.consts.ifs;

public interface SrcTypes {
	String LOAN_APPLY_ID = "loan_apply_id";
	String ANNOUNCEMENT_ID = "announcement_id";
	String RISK_REJECT_CASE_ID = "risk_reject_case_id";
}
