package me.andpay.ac.term.api.cas;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One movement of a cash account: income is a positive amt, a withdrawal a negative one.
 */
public class CashAcctTxn implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Grows with time, so it also orders the transactions.
	 */
	private Long acctTxnId;

	private Date acctTxnTime;

	private BigDecimal amt;

	private String txnDesc;

	public Long getAcctTxnId() {
		return acctTxnId;
	}

	public void setAcctTxnId(Long acctTxnId) {
		this.acctTxnId = acctTxnId;
	}

	public Date getAcctTxnTime() {
		return acctTxnTime;
	}

	public void setAcctTxnTime(Date acctTxnTime) {
		this.acctTxnTime = acctTxnTime;
	}

	public BigDecimal getAmt() {
		return amt;
	}

	public void setAmt(BigDecimal amt) {
		this.amt = amt;
	}

	public String getTxnDesc() {
		return txnDesc;
	}

	public void setTxnDesc(String txnDesc) {
		this.txnDesc = txnDesc;
	}
}
