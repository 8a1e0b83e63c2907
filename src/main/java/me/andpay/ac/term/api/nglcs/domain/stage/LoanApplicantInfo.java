/*
 * Groups one party id with a list of loan records and an applicant config in a mutable bean.
 * Fields start as null, and the setters keep the given references.
 */
package me.andpay.ac.term.api.nglcs.domain.stage;

import java.util.List;

import me.andpay.ac.term.api.nglcs.domain.applicant.LoanApplicantConfig;
import me.andpay.ac.term.api.nglcs.domain.applicant.LoanRecord;

public class LoanApplicantInfo {

	private String partyId;

	private List<LoanRecord> loanRecordList;

	private LoanApplicantConfig loanApplicantConfig;

	public String getPartyId() {
		return partyId;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}

	/**
	 * Returns the stored list itself, not a copy, and returns null when it was never set.
	 */
	public List<LoanRecord> getLoanRecordList() {
		return loanRecordList;
	}

	public void setLoanRecordList(List<LoanRecord> loanRecordList) {
		this.loanRecordList = loanRecordList;
	}

	public LoanApplicantConfig getLoanApplicantConfig() {
		return loanApplicantConfig;
	}

	public void setLoanApplicantConfig(LoanApplicantConfig loanApplicantConfig) {
		this.loanApplicantConfig = loanApplicantConfig;
	}

}
