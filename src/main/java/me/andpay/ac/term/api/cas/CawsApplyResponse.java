package me.andpay.ac.term.api.cas;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The sums of a withdrawal: amt is taken from the account, withdrawFee kept as the fee, and
 * fundAmt (amt less the fee) reaches the card.
 */
public class CawsApplyResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal amt;

	private BigDecimal withdrawFee;

	private BigDecimal fundAmt;

	public BigDecimal getAmt() {
		return amt;
	}

	public void setAmt(BigDecimal amt) {
		this.amt = amt;
	}

	public BigDecimal getWithdrawFee() {
		return withdrawFee;
	}

	public void setWithdrawFee(BigDecimal withdrawFee) {
		this.withdrawFee = withdrawFee;
	}

	public BigDecimal getFundAmt() {
		return fundAmt;
	}

	public void setFundAmt(BigDecimal fundAmt) {
		this.fundAmt = fundAmt;
	}
}
