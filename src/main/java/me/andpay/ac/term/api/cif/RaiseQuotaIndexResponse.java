/*
 * Response carrying current and previous monthly transaction quotas, both overall and in the PerCc
 * variants, with a list of RaiseQuotaInfo entries and a maxQuota flag. All members are plain
 * accessors; the BigDecimal fields may be null, and maxQuota defaults to false when never set.
 */
package me.andpay.ac.term.api.cif;

import java.math.BigDecimal;
import java.util.List;

public class RaiseQuotaIndexResponse {

	/**
	 * The cur and pre fields come in pairs for comparison: cur 50000 against pre 30000 gives a
	 * raise of 20000 via subtract.
	 */
	private BigDecimal curMonthlyTxnAmtQuotaPerCc;
	private BigDecimal preMonthlyTxnAmtQuotaPerCc;
	private BigDecimal curMonthlyTxnAmtQuota;
	private BigDecimal preMonthlyTxnAmtQuota;
	/**
	 * The list is stored and returned by reference with no copy, so later changes by the caller
	 * show through; it may be null.
	 */
	private List<RaiseQuotaInfo> result;
	private boolean maxQuota;
	public BigDecimal getCurMonthlyTxnAmtQuotaPerCc() {
		return curMonthlyTxnAmtQuotaPerCc;
	}
	public void setCurMonthlyTxnAmtQuotaPerCc(BigDecimal curMonthlyTxnAmtQuotaPerCc) {
		this.curMonthlyTxnAmtQuotaPerCc = curMonthlyTxnAmtQuotaPerCc;
	}
	public BigDecimal getPreMonthlyTxnAmtQuotaPerCc() {
		return preMonthlyTxnAmtQuotaPerCc;
	}
	public void setPreMonthlyTxnAmtQuotaPerCc(BigDecimal preMonthlyTxnAmtQuotaPerCc) {
		this.preMonthlyTxnAmtQuotaPerCc = preMonthlyTxnAmtQuotaPerCc;
	}
	public BigDecimal getCurMonthlyTxnAmtQuota() {
		return curMonthlyTxnAmtQuota;
	}
	public void setCurMonthlyTxnAmtQuota(BigDecimal curMonthlyTxnAmtQuota) {
		this.curMonthlyTxnAmtQuota = curMonthlyTxnAmtQuota;
	}
	public BigDecimal getPreMonthlyTxnAmtQuota() {
		return preMonthlyTxnAmtQuota;
	}
	public void setPreMonthlyTxnAmtQuota(BigDecimal preMonthlyTxnAmtQuota) {
		this.preMonthlyTxnAmtQuota = preMonthlyTxnAmtQuota;
	}
	public List<RaiseQuotaInfo> getResult() {
		return result;
	}
	public void setResult(List<RaiseQuotaInfo> result) {
		this.result = result;
	}
	public boolean isMaxQuota() {
		return maxQuota;
	}
	public void setMaxQuota(boolean maxQuota) {
		this.maxQuota = maxQuota;
	}
}
