/*
 * Carries the state of a credit line as a mutable bean: total and remaining amounts, an evaluation
 * status, a credit rating and two dates. There are no checks between fields.
 */
package me.andpay.ac.term.api.nglcs.domain.stage;

import java.math.BigDecimal;
import java.util.Date;

public class LoanLineInfo {

	/**
	 * No rule here keeps remainLine at or below line, and both amounts are null until set.
	 */
	private BigDecimal line;

	private BigDecimal remainLine;

	private String evaluationStatus;

	private Date lastActiveDate;

	/**
	 * Both dates are mutable java.util.Date objects stored and returned by reference, so a caller
	 * changing one changes this bean's value too.
	 */
	private Date lineExpiredDate;

	private String creditRating;

	public BigDecimal getLine() {
		return line;
	}

	public void setLine(BigDecimal line) {
		this.line = line;
	}

	public BigDecimal getRemainLine() {
		return remainLine;
	}

	public void setRemainLine(BigDecimal remainLine) {
		this.remainLine = remainLine;
	}

	public String getEvaluationStatus() {
		return evaluationStatus;
	}

	public void setEvaluationStatus(String evaluationStatus) {
		this.evaluationStatus = evaluationStatus;
	}

	public Date getLastActiveDate() {
		return lastActiveDate;
	}

	public void setLastActiveDate(Date lastActiveDate) {
		this.lastActiveDate = lastActiveDate;
	}

	public Date getLineExpiredDate() {
		return lineExpiredDate;
	}

	public void setLineExpiredDate(Date lineExpiredDate) {
		this.lineExpiredDate = lineExpiredDate;
	}

	public String getCreditRating() {
		return creditRating;
	}

	public void setCreditRating(String creditRating) {
		this.creditRating = creditRating;
	}

}
