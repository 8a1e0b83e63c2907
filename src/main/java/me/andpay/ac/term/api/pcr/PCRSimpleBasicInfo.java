/*
 * Serializable summary of one parsed credit report, returned as list items by
 * PCRService.queryPCRBasicInfo and singly by parseCreditReport and queryCreditReport. It joins the
 * report identity (creditId, creditNo, reportTime), personal details and credit totals, a
 * string-keyed map of access records, an HTML link, and a success flag with a message. All
 * accessors read or write fields directly without checks.
 */
package me.andpay.ac.term.api.pcr;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * 个人征信报告的简单基本信息
 * 
 */
public class PCRSimpleBasicInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * creditId is a boxed Long, so it stays null until set.
	 */
	private Long creditId;

	private String creditNo;

	/**
	 * The getter returns the same mutable Date object, so changing it changes this summary.
	 */
	private Date reportTime;

	// 姓名
	private String personName;

	// 婚姻状况
	private String maritalStatus;

	// 信用卡数目
	private Integer creditCardNum;

	// 贷款次数
	private Integer loanFreq;

	// 信用卡总额度
	private BigDecimal totalCreditLine;

	// 信用卡已用额度
	private BigDecimal totalCreditLineUsed;

	// 个人贷款总金额
	private BigDecimal totalLoanAmount;

	// 个人贷款总余额
	private BigDecimal totalLoanBalance;

	/**
	 * cceRate is a plain string, and nothing here parses it as a number.
	 */
	private String cceRate;

	/**
	 * The map reference is stored and returned as is, and its keys and values are whatever strings
	 * the producer put in.
	 */
	private Map<String, String> accessRecords;

	private String htmlUrl;

	/**
	 * As a primitive boolean, success is false until setSuccess(true) is called, so a freshly
	 * built instance reports failure.
	 */
	private boolean success;

	/**
	 * message is independent of success, and the class sets neither from the other.
	 */
	private String message;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Long getCreditId() {
		return creditId;
	}

	public void setCreditId(Long creditId) {
		this.creditId = creditId;
	}

	public String getCreditNo() {
		return creditNo;
	}

	public void setCreditNo(String creditNo) {
		this.creditNo = creditNo;
	}

	public Date getReportTime() {
		return reportTime;
	}

	public void setReportTime(Date reportTime) {
		this.reportTime = reportTime;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public String getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public Integer getCreditCardNum() {
		return creditCardNum;
	}

	public void setCreditCardNum(Integer creditCardNum) {
		this.creditCardNum = creditCardNum;
	}

	public Integer getLoanFreq() {
		return loanFreq;
	}

	public void setLoanFreq(Integer loanFreq) {
		this.loanFreq = loanFreq;
	}

	/**
	 * BigDecimal totals stay null when absent, so arithmetic on them needs a null check; nothing
	 * ensures that used credit line is at most the total.
	 */
	public BigDecimal getTotalCreditLine() {
		return totalCreditLine;
	}

	public void setTotalCreditLine(BigDecimal totalCreditLine) {
		this.totalCreditLine = totalCreditLine;
	}

	public BigDecimal getTotalCreditLineUsed() {
		return totalCreditLineUsed;
	}

	public void setTotalCreditLineUsed(BigDecimal totalCreditLineUsed) {
		this.totalCreditLineUsed = totalCreditLineUsed;
	}

	public BigDecimal getTotalLoanAmount() {
		return totalLoanAmount;
	}

	public void setTotalLoanAmount(BigDecimal totalLoanAmount) {
		this.totalLoanAmount = totalLoanAmount;
	}

	public BigDecimal getTotalLoanBalance() {
		return totalLoanBalance;
	}

	public void setTotalLoanBalance(BigDecimal totalLoanBalance) {
		this.totalLoanBalance = totalLoanBalance;
	}

	public String getCceRate() {
		return cceRate;
	}

	public void setCceRate(String cceRate) {
		this.cceRate = cceRate;
	}

	public Map<String, String> getAccessRecords() {
		return accessRecords;
	}

	public void setAccessRecords(Map<String, String> accessRecords) {
		this.accessRecords = accessRecords;
	}

	public String getHtmlUrl() {
		return htmlUrl;
	}

	public void setHtmlUrl(String htmlUrl) {
		this.htmlUrl = htmlUrl;
	}

}
