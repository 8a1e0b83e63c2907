/*
 * One entry in the profit list of CmmksProfitInfoResponse, pairing an id with the profit time, a
 * BigDecimal amount and a display string. profitTime is held as a Date, so the minute-level
 * pattern in its comment matters only when the value is formatted for display.
 */
package me.andpay.ac.term.api.cmmks;

import java.math.BigDecimal;
import java.util.Date;

public class CmmksProfitInfo {
	
	/**
	 * onlySaveRecordPO对象id
	 */
	private Long id;
	/**
	 * 分润时间_yyyy-MM-dd HH:mm
	 */
	private Date profitTime;
	
	/**
	 * 分润金额
	 */
	private BigDecimal profitAmt;
	
	/**
	 * 代理商编号,商户号,订单描述,必要的话待定
	 */
	private String showInfo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getProfitTime() {
		return profitTime;
	}

	public void setProfitTime(Date profitTime) {
		this.profitTime = profitTime;
	}

	public BigDecimal getProfitAmt() {
		return profitAmt;
	}

	public void setProfitAmt(BigDecimal profitAmt) {
		this.profitAmt = profitAmt;
	}

	public String getShowInfo() {
		return showInfo;
	}

	public void setShowInfo(String showInfo) {
		this.showInfo = showInfo;
	}
	
}
