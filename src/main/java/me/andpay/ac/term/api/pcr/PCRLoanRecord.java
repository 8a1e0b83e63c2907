/*
 * Serializable model of the non-revolving loan section, returned by PCRService.queryPCRLoanRecords
 * and held in PCRRecord. Its layout mirrors PCRCreditCardRecord: titled row lists for open and
 * closed accounts, followed by money totals and counts kept as independent fields. No accessor
 * derives, checks or copies a value.
 */
package me.andpay.ac.term.api.pcr;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PCRLoanRecord implements Serializable{
	
	private static final long serialVersionUID = 1L;

	// 非循环贷账户信息标题
	private String pageTitle;
	
	// 未销户非循环贷账户信息中表格的标题
	private String unOverduedItemTitle;

	// 未销户非循环贷账户信息
	private List<String> unOverduedLoanRecords;

	// 已销户非循环贷账户信息中表格的标题
	private String overduedItemTitle;

	// 已销户非循环贷账户信息
	private List<String> overduedLoanRecords;

	// 账户数量
	private Integer loanCount;

	// 借款总额度
	private BigDecimal totalQuota;

	// 已归还资金（元）
	private BigDecimal payedLoan;

	// 未结清/未销户非循环贷账户余额（元）
	private BigDecimal loanBalance;

	
	// 被分类为“非循环贷账户逾期超过90天”的已销户账户数量
	private Integer badAccountNum;

	public String getPageTitle() {
		return pageTitle;
	}

	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	public String getOverduedItemTitle() {
		return overduedItemTitle;
	}

	public void setOverduedItemTitle(String overduedItemTitle) {
		this.overduedItemTitle = overduedItemTitle;
	}

	public List<String> getOverduedLoanRecords() {
		return overduedLoanRecords;
	}

	public void setOverduedLoanRecords(List<String> overduedLoanRecords) {
		this.overduedLoanRecords = overduedLoanRecords;
	}

	public String getUnOverduedItemTitle() {
		return unOverduedItemTitle;
	}

	public void setUnOverduedItemTitle(String unOverduedItemTitle) {
		this.unOverduedItemTitle = unOverduedItemTitle;
	}

	public List<String> getUnOverduedLoanRecords() {
		return unOverduedLoanRecords;
	}

	public void setUnOverduedLoanRecords(List<String> unOverduedLoanRecords) {
		this.unOverduedLoanRecords = unOverduedLoanRecords;
	}

	/**
	 * loanCount is a boxed Integer kept apart from the list sizes, so it may differ from the
	 * number of rows present.
	 */
	public Integer getLoanCount() {
		return loanCount;
	}

	public void setLoanCount(Integer loanCount) {
		this.loanCount = loanCount;
	}

	/**
	 * totalQuota, payedLoan and loanBalance are separate inputs; the class does not compute the
	 * balance from the other two.
	 */
	public BigDecimal getTotalQuota() {
		return totalQuota;
	}

	public void setTotalQuota(BigDecimal totalQuota) {
		this.totalQuota = totalQuota;
	}

	public BigDecimal getPayedLoan() {
		return payedLoan;
	}

	public void setPayedLoan(BigDecimal payedLoan) {
		this.payedLoan = payedLoan;
	}

	public BigDecimal getLoanBalance() {
		return loanBalance;
	}

	public void setLoanBalance(BigDecimal loanBalance) {
		this.loanBalance = loanBalance;
	}

	/**
	 * Null when not set, and independent of overduedLoanRecords.
	 */
	public Integer getBadAccountNum() {
		return badAccountNum;
	}

	public void setBadAccountNum(Integer badAccountNum) {
		this.badAccountNum = badAccountNum;
	}

	
}
