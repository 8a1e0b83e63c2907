/*
 * Serializable unsettled totals returned by getTxnUnsettledRecordStats. It has the same count,
 * amount, fee, settle, time and comment fields as TxnSettleRecordStats, without the id, date,
 * status and record list.
 */
package me.andpay.ac.term.api.settle;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class TxnUnsettledRecordStats implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive int, so zero transactions and an unset count both read 0.
	 */
	private int txnCount;
	
	private BigDecimal txnAmtTotal;
	
	private BigDecimal txnFeeTotal;
	
	private BigDecimal settleAmtTotal;
	
	/**
	 * Both dates are stored and returned by reference, so a caller can change them in place.
	 */
	private Date minTxnTime;
	
	private Date maxTxnTime;
	
	private String comment;

	public int getTxnCount() {
		return txnCount;
	}

	public void setTxnCount(int txnCount) {
		this.txnCount = txnCount;
	}

	public BigDecimal getTxnAmtTotal() {
		return txnAmtTotal;
	}

	public void setTxnAmtTotal(BigDecimal txnAmtTotal) {
		this.txnAmtTotal = txnAmtTotal;
	}

	public BigDecimal getTxnFeeTotal() {
		return txnFeeTotal;
	}

	public void setTxnFeeTotal(BigDecimal txnFeeTotal) {
		this.txnFeeTotal = txnFeeTotal;
	}

	public BigDecimal getSettleAmtTotal() {
		return settleAmtTotal;
	}

	public void setSettleAmtTotal(BigDecimal settleAmtTotal) {
		this.settleAmtTotal = settleAmtTotal;
	}

	public Date getMinTxnTime() {
		return minTxnTime;
	}

	public void setMinTxnTime(Date minTxnTime) {
		this.minTxnTime = minTxnTime;
	}

	public Date getMaxTxnTime() {
		return maxTxnTime;
	}

	public void setMaxTxnTime(Date maxTxnTime) {
		this.maxTxnTime = maxTxnTime;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
}
