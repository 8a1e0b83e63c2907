/*
 * Serializable page model for the query-record section, returned by
 * PCRService.queryPCRAccessRecords and carried inside PCRRecord as creditAccessRecord. It holds
 * six sections (credit card approvals, loan approvals, post-loan management, individual queries,
 * guarantee checks and others), each as a title string paired with a list of text rows. Summary
 * counts and the last inquiry date sit beside these lists as separate fields, and nothing in the
 * class derives one from the other. Every accessor reads or writes a field directly, with no
 * copying or validation.
 */
package me.andpay.ac.term.api.pcr;

import java.io.Serializable;
import java.util.List;

public class PCRAccessRecord implements Serializable {
	/**
	 * The fixed version id keeps serialized forms compatible when fields are added; a new field
	 * then reads as its default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Heading for the whole page, kept separate from the six per-section titles.
	 */
	private String pageTitle;

	private String creditCardApproveItemTitle;

	/**
	 * Rows are plain strings, and their inner layout is decided by whoever fills the list, not
	 * here.
	 */
	private List<String> creditCardApproves;

	private String loanApproveItemTitle;

	private List<String> loanApproves;

	private String postLoanManagementItemTitle;

	private List<String> postLoanManagements;

	private String individualQueryItemTitle;

	private List<String> individualQuerys;

	private String guaranteeInvestigateItemTitle;

	private List<String> guaranteeInvestigates;

	private String othersItemTitle;

	private List<String> others;

	/**
	 * The counts are boxed Integers, so an unset count is null rather than 0, and callers that
	 * unbox one must check for null first.
	 */
	private Integer ccApproveCount;

	private Integer loanApproveCount;

	private Integer afterLoanManageCount;

	private Integer selfInquireCount;

	/**
	 * Stored on its own rather than summed from the other counts, so the values agree only if the
	 * producer sets them consistently.
	 */
	private Integer totalInquireCount;

	/**
	 * The date is kept as a string in whatever format the producer wrote; no parsing happens here.
	 */
	private String lastInquireDate;

	public String getPageTitle() {
		return pageTitle;
	}

	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	public String getCreditCardApproveItemTitle() {
		return creditCardApproveItemTitle;
	}

	public void setCreditCardApproveItemTitle(String creditCardApproveItemTitle) {
		this.creditCardApproveItemTitle = creditCardApproveItemTitle;
	}

	/**
	 * Returns the list reference itself, so adding to it changes this record's contents; the same
	 * holds for every list getter in this class.
	 */
	public List<String> getCreditCardApproves() {
		return creditCardApproves;
	}

	public void setCreditCardApproves(List<String> creditCardApproves) {
		this.creditCardApproves = creditCardApproves;
	}

	public String getLoanApproveItemTitle() {
		return loanApproveItemTitle;
	}

	public void setLoanApproveItemTitle(String loanApproveItemTitle) {
		this.loanApproveItemTitle = loanApproveItemTitle;
	}

	public List<String> getLoanApproves() {
		return loanApproves;
	}

	public void setLoanApproves(List<String> loanApproves) {
		this.loanApproves = loanApproves;
	}

	public String getPostLoanManagementItemTitle() {
		return postLoanManagementItemTitle;
	}

	public void setPostLoanManagementItemTitle(
			String postLoanManagementItemTitle) {
		this.postLoanManagementItemTitle = postLoanManagementItemTitle;
	}

	public List<String> getPostLoanManagements() {
		return postLoanManagements;
	}

	public void setPostLoanManagements(List<String> postLoanManagements) {
		this.postLoanManagements = postLoanManagements;
	}

	public List<String> getIndividualQuerys() {
		return individualQuerys;
	}

	public void setIndividualQuerys(List<String> individualQuerys) {
		this.individualQuerys = individualQuerys;
	}

	public List<String> getGuaranteeInvestigates() {
		return guaranteeInvestigates;
	}

	public void setGuaranteeInvestigates(List<String> guaranteeInvestigates) {
		this.guaranteeInvestigates = guaranteeInvestigates;
	}

	public String getIndividualQueryItemTitle() {
		return individualQueryItemTitle;
	}

	public void setIndividualQueryItemTitle(String individualQueryItemTitle) {
		this.individualQueryItemTitle = individualQueryItemTitle;
	}

	public String getGuaranteeInvestigateItemTitle() {
		return guaranteeInvestigateItemTitle;
	}

	public void setGuaranteeInvestigateItemTitle(
			String guaranteeInvestigateItemTitle) {
		this.guaranteeInvestigateItemTitle = guaranteeInvestigateItemTitle;
	}

	public Integer getCcApproveCount() {
		return ccApproveCount;
	}

	public void setCcApproveCount(Integer ccApproveCount) {
		this.ccApproveCount = ccApproveCount;
	}

	public Integer getLoanApproveCount() {
		return loanApproveCount;
	}

	public void setLoanApproveCount(Integer loanApproveCount) {
		this.loanApproveCount = loanApproveCount;
	}

	public Integer getAfterLoanManageCount() {
		return afterLoanManageCount;
	}

	public void setAfterLoanManageCount(Integer afterLoanManageCount) {
		this.afterLoanManageCount = afterLoanManageCount;
	}

	public Integer getSelfInquireCount() {
		return selfInquireCount;
	}

	public void setSelfInquireCount(Integer selfInquireCount) {
		this.selfInquireCount = selfInquireCount;
	}

	public Integer getTotalInquireCount() {
		return totalInquireCount;
	}

	public void setTotalInquireCount(Integer totalInquireCount) {
		this.totalInquireCount = totalInquireCount;
	}

	public String getLastInquireDate() {
		return lastInquireDate;
	}

	public void setLastInquireDate(String lastInquireDate) {
		this.lastInquireDate = lastInquireDate;
	}

	public String getOthersItemTitle() {
		return othersItemTitle;
	}

	public void setOthersItemTitle(String othersItemTitle) {
		this.othersItemTitle = othersItemTitle;
	}

	/**
	 * Like every list here, others is null if it was never set.
	 */
	public List<String> getOthers() {
		return others;
	}

	public void setOthers(List<String> others) {
		this.others = others;
	}

}
