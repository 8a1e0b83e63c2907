package me.andpay.ac.term.api.cas;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A withdrawal (trial or real) from the owner's cash account to its settle card.
 */
public class CawsApplyRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal amt;

	/**
	 * The app sends "11" for a withdrawal of income.
	 */
	private String bizType;

	/**
	 * The party id that owns the account.
	 */
	private String owner;

	private String userName;

	public BigDecimal getAmt() {
		return amt;
	}

	public void setAmt(BigDecimal amt) {
		this.amt = amt;
	}

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
