/*
 * Serializable input taken by both needToVerify and needTxnVerify: the amount, the card number and
 * the service entry mode, each null until set.
 */
package me.andpay.ac.term.api.rcs.collect;

import java.io.Serializable;
import java.math.BigDecimal;

public class TxnElements implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * BigDecimal keeps the exact decimal amount, with no binary rounding.
	 */
	private BigDecimal txnAmt;
	
	private String cardNo;
	
	private String serviceEntryMode;
	
	public BigDecimal getTxnAmt() {
		return txnAmt;
	}
	public void setTxnAmt(BigDecimal txnAmt) {
		this.txnAmt = txnAmt;
	}
	public String getCardNo() {
		return cardNo;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public String getServiceEntryMode() {
		return serviceEntryMode;
	}
	public void setServiceEntryMode(String serviceEntryMode) {
		this.serviceEntryMode = serviceEntryMode;
	}

}
