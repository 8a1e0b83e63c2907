/*
 * Holds the money figures of an overdue loan: principal, interest, service fee, penalty and
 * penalty per day, an amount due and an overdue total, a remaining repay amount, and two lists of
 * display strings. Nothing is computed here; totals are stored as given, so they match their parts
 * only if the caller made them so.
 */
package me.andpay.ac.term.api.nglcs.domain.applicant;

import java.math.BigDecimal;
import java.util.List;

public class OverdueFee {

    //逾期本金
    private BigDecimal principal;
    /**
     * principal and interest have no default and read null, while serviceFee, penalty and
     * penaltyPerDay start at BigDecimal.ZERO, so code summing them must guard the first two
     * against null.
     */
    private BigDecimal interest;
    //贷款期服务费
    private BigDecimal serviceFee = BigDecimal.ZERO;

    /**
     * 逾期违约金
     */
    private BigDecimal penalty = BigDecimal.ZERO;

    private BigDecimal penaltyPerDay = BigDecimal.ZERO;
    /**
     * 应还金额
     */
    private BigDecimal totalAmt;

    /**
     * 逾期应还总额
     */
    private BigDecimal totalOverdueAmt;

    /**
     * Both display lists are stored and returned by reference with no copy, so editing a returned
     * list edits this object; each is null until set.
     */
    private List<String> penaltyRateDisplayValue;

    private List<String> overdueFeeDisplayValue;

    /**
     * Like totalAmt and totalOverdueAmt, this reads null until set.
     */
    private BigDecimal remainRepayAmount;


    public BigDecimal getPrincipal() {
        return principal;
    }

    public void setPrincipal(BigDecimal principal) {
        this.principal = principal;
    }

    public BigDecimal getInterest() {
        return interest;
    }

    public void setInterest(BigDecimal interest) {
        this.interest = interest;
    }

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }

    public BigDecimal getPenalty() {
        return penalty;
    }

    /**
     * Setters accept null, which replaces the ZERO default for serviceFee, penalty and
     * penaltyPerDay.
     */
    public void setPenalty(BigDecimal penalty) {
        this.penalty = penalty;
    }

    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    public BigDecimal getTotalOverdueAmt() {
        return totalOverdueAmt;
    }

    public void setTotalOverdueAmt(BigDecimal totalOverdueAmt) {
        this.totalOverdueAmt = totalOverdueAmt;
    }

    public List<String> getPenaltyRateDisplayValue() {
        return penaltyRateDisplayValue;
    }

    public void setPenaltyRateDisplayValue(List<String> penaltyRateDisplayValue) {
        this.penaltyRateDisplayValue = penaltyRateDisplayValue;
    }

    public List<String> getOverdueFeeDisplayValue() {
        return overdueFeeDisplayValue;
    }

    public void setOverdueFeeDisplayValue(List<String> overdueFeeDisplayValue) {
        this.overdueFeeDisplayValue = overdueFeeDisplayValue;
    }

    public BigDecimal getPenaltyPerDay() {
        return penaltyPerDay;
    }

    public void setPenaltyPerDay(BigDecimal penaltyPerDay) {
        this.penaltyPerDay = penaltyPerDay;
    }

    public BigDecimal getRemainRepayAmount() {
        return remainRepayAmount;
    }

    public void setRemainRepayAmount(BigDecimal remainRepayAmount) {
        this.remainRepayAmount = remainRepayAmount;
    }
}
