/*
 * Result of CmmksService.getCmmksProfitAmt, grouping four BigDecimal profit totals that differ
 * only in the period they cover. The getters and setters do no checks. A total the service never
 * sets reads back as null rather than zero, so callers that add or compare totals must handle null
 * first.
 */
package me.andpay.ac.term.api.cmmks;

import java.math.BigDecimal;

public class CmmksProfitAmtResponse{
	
	/**
	 * 当天分润总金额
	 */
	private BigDecimal amtOfToday;
	/**
	 * 七天历史分润总金额
	 */
	private BigDecimal amtOfSevenDays;
	/**
	 * 本月可提现分润总金额
	 */
	private BigDecimal amtCanWithdrawOfCurMonth;
	
	/**
	 * 所有代理商分佣总金额（不包含提现成功的部分）
	 */
	private BigDecimal amtOfTotal;

	public BigDecimal getAmtOfToday() {
		return amtOfToday;
	}

	public void setAmtOfToday(BigDecimal amtOfToday) {
		this.amtOfToday = amtOfToday;
	}

	public BigDecimal getAmtOfSevenDays() {
		return amtOfSevenDays;
	}

	public void setAmtOfSevenDays(BigDecimal amtOfSevenDays) {
		this.amtOfSevenDays = amtOfSevenDays;
	}

	public BigDecimal getAmtCanWithdrawOfCurMonth() {
		return amtCanWithdrawOfCurMonth;
	}

	public void setAmtCanWithdrawOfCurMonth(BigDecimal amtCanWithdrawOfCurMonth) {
		this.amtCanWithdrawOfCurMonth = amtCanWithdrawOfCurMonth;
	}

	public BigDecimal getAmtOfTotal() {
		return amtOfTotal;
	}

	public void setAmtOfTotal(BigDecimal amtOfTotal) {
		this.amtOfTotal = amtOfTotal;
	}

}
