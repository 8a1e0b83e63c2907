/*
 * Serializable settle order, returned in pages by querySettleOrders. It carries an id, the settle
 * amount, time and status, and two fees. It also holds transaction counts and amount totals split
 * into all, sales and refund, plus a coupon count and discount total.
 */
package me.andpay.ac.term.api.settle;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class SettleOrder implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Status codes for the status field. "0" and "1" match the values in TxnSettleStatuses, but
	 * they are separate constants.
	 */
	public static final String STATUS_INIT = "0";
	public static final String STATUS_FUNDED = "1";
	
	
	private Long settleOrderId;
	
	/**
	 * All money fields use BigDecimal, so sums and fees stay exact decimals with no floating-point
	 * rounding.
	 */
	private BigDecimal settleAmt;
	
	/**
	 * Date is mutable and the getter returns the stored reference, so a caller who edits the
	 * returned date edits this order.
	 */
	private Date settleTime;
	
	/**
	 * Holds a plain string code. Nothing here restricts it to STATUS_INIT or STATUS_FUNDED.
	 */
	private String status;
	
	private BigDecimal txnFee;
	
	private BigDecimal srvFee;
	
	
	/**
	 * Counts are Integer, not int, so each one reads null when unset. This differs from the int
	 * txnCount in TxnSettleRecordStats, which reads 0.
	 */
	private Integer txnCount;
	
	private BigDecimal txnAmtTotal;
	
	private Integer salesTxnCount;
	
	private BigDecimal salesTxnAmtTotal;
	
	private Integer refundTxnCount;
	
	private BigDecimal refundTxnAmtTotal;
	
	
	private Integer couponTxnCount;
	
	private BigDecimal couponDiscountAmtTotal;


	public Long getSettleOrderId() {
		return settleOrderId;
	}


	public void setSettleOrderId(Long settleOrderId) {
		this.settleOrderId = settleOrderId;
	}


	public BigDecimal getSettleAmt() {
		return settleAmt;
	}


	public void setSettleAmt(BigDecimal settleAmt) {
		this.settleAmt = settleAmt;
	}


	public Date getSettleTime() {
		return settleTime;
	}


	public void setSettleTime(Date settleTime) {
		this.settleTime = settleTime;
	}


	public String getStatus() {
		return status;
	}


	public void setStatus(String status) {
		this.status = status;
	}


	public BigDecimal getTxnFee() {
		return txnFee;
	}


	public void setTxnFee(BigDecimal txnFee) {
		this.txnFee = txnFee;
	}


	public BigDecimal getSrvFee() {
		return srvFee;
	}


	public void setSrvFee(BigDecimal srvFee) {
		this.srvFee = srvFee;
	}


	public Integer getTxnCount() {
		return txnCount;
	}


	public void setTxnCount(Integer txnCount) {
		this.txnCount = txnCount;
	}


	public BigDecimal getTxnAmtTotal() {
		return txnAmtTotal;
	}


	public void setTxnAmtTotal(BigDecimal txnAmtTotal) {
		this.txnAmtTotal = txnAmtTotal;
	}


	public Integer getSalesTxnCount() {
		return salesTxnCount;
	}


	public void setSalesTxnCount(Integer salesTxnCount) {
		this.salesTxnCount = salesTxnCount;
	}


	public BigDecimal getSalesTxnAmtTotal() {
		return salesTxnAmtTotal;
	}


	public void setSalesTxnAmtTotal(BigDecimal salesTxnAmtTotal) {
		this.salesTxnAmtTotal = salesTxnAmtTotal;
	}


	public Integer getRefundTxnCount() {
		return refundTxnCount;
	}


	public void setRefundTxnCount(Integer refundTxnCount) {
		this.refundTxnCount = refundTxnCount;
	}


	public BigDecimal getRefundTxnAmtTotal() {
		return refundTxnAmtTotal;
	}


	public void setRefundTxnAmtTotal(BigDecimal refundTxnAmtTotal) {
		this.refundTxnAmtTotal = refundTxnAmtTotal;
	}


	public Integer getCouponTxnCount() {
		return couponTxnCount;
	}


	public void setCouponTxnCount(Integer couponTxnCount) {
		this.couponTxnCount = couponTxnCount;
	}


	public BigDecimal getCouponDiscountAmtTotal() {
		return couponDiscountAmtTotal;
	}


	public void setCouponDiscountAmtTotal(BigDecimal couponDiscountAmtTotal) {
		this.couponDiscountAmtTotal = couponDiscountAmtTotal;
	}
	
	
}
