/*
 * Serializable settlement stats group returned by queryTxnSettleRecordStats. It holds an id, a
 * settle value date and a status, the date and status each paired with a message string. It also
 * holds the transaction count, amount, fee and settle totals, a min and max transaction time, a
 * comment and the TxnSettleRecord list it groups.
 */
package me.andpay.ac.term.api.settle;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class TxnSettleRecordStats implements Serializable {

	private static final long serialVersionUID = 1L;

	private String statsId;
	
	/**
	 * Date is mutable, and the getter and setter share the reference with the caller, so editing a
	 * returned date changes this object.
	 */
	private Date settleValueDate;
	
	private String settleValueDateMessage;
	
	private String settleStatus;
	
	private String settleStatusMessage;
	
	/**
	 * Primitive int, so an unset count reads 0, not null, and cannot be told apart from a group
	 * with no transactions.
	 */
	private int txnCount;
	
	private BigDecimal txnAmtTotal;
	
	private BigDecimal txnFeeTotal;
	
	private BigDecimal settleAmtTotal;
	
	/**
	 * Minimum and maximum times are separate fields. Nothing here checks that the minimum is not
	 * after the maximum.
	 */
	private Date minTxnTime;
	
	private Date maxTxnTime;
	
	private String comment;
	
	/**
	 * The setter keeps the list it is given and the getter returns that same list, so a change
	 * made on either side shows here. It stays null until set.
	 */
	private List<TxnSettleRecord> txnSettleRecords;

	public String getStatsId() {
		return statsId;
	}

	public void setStatsId(String statsId) {
		this.statsId = statsId;
	}

	public Date getSettleValueDate() {
		return settleValueDate;
	}

	public void setSettleValueDate(Date settleValueDate) {
		this.settleValueDate = settleValueDate;
	}

	public String getSettleValueDateMessage() {
		return settleValueDateMessage;
	}

	public void setSettleValueDateMessage(String settleValueDateMessage) {
		this.settleValueDateMessage = settleValueDateMessage;
	}

	public String getSettleStatus() {
		return settleStatus;
	}

	public void setSettleStatus(String settleStatus) {
		this.settleStatus = settleStatus;
	}

	public String getSettleStatusMessage() {
		return settleStatusMessage;
	}

	public void setSettleStatusMessage(String settleStatusMessage) {
		this.settleStatusMessage = settleStatusMessage;
	}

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

	public List<TxnSettleRecord> getTxnSettleRecords() {
		return txnSettleRecords;
	}

	public void setTxnSettleRecords(List<TxnSettleRecord> txnSettleRecords) {
		this.txnSettleRecords = txnSettleRecords;
	}
	
}
