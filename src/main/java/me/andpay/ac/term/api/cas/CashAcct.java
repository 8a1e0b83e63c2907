package me.andpay.ac.term.api.cas;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A cash account and its balances. The app copies it by property name into its own
 * CashAccount, and carries it between screens as JSON.
 */
public class CashAcct implements Serializable {

	private static final long serialVersionUID = 1L;

	private String acctNo;

	/**
	 * The whole balance, including amounts that are not yet free to withdraw.
	 */
	private BigDecimal acctBalance;

	/**
	 * The part of the balance that can be withdrawn now.
	 */
	private BigDecimal acctAvaliableBalance;

	public String getAcctNo() {
		return acctNo;
	}

	public void setAcctNo(String acctNo) {
		this.acctNo = acctNo;
	}

	public BigDecimal getAcctBalance() {
		return acctBalance;
	}

	public void setAcctBalance(BigDecimal acctBalance) {
		this.acctBalance = acctBalance;
	}

	public BigDecimal getAcctAvaliableBalance() {
		return acctAvaliableBalance;
	}

	public void setAcctAvaliableBalance(BigDecimal acctAvaliableBalance) {
		this.acctAvaliableBalance = acctAvaliableBalance;
	}
}
