/*
 * Holds an early-repayment state: whether the loan was already repaid early, whether early
 * repayment is allowed, and a day count to the due date.
 */
package me.andpay.ac.term.api.nglcs.domain.applicant;

public class EarlyRepayStatus {
    /**
     * 是否已提前还款
     */
    private Boolean earlyRepaid = Boolean.FALSE;
    /**
     * Both flags start as Boolean.FALSE rather than null, so a fresh instance reads as not repaid
     * and not allowed; the setters still accept null.
     */
    private Boolean allowEarlyRepay = Boolean.FALSE;
    /**
     * Primitive int, so it reads 0 until set and cannot express an unknown count.
     */
    private int daysToDueDate;

    public Boolean getEarlyRepaid() {
        return earlyRepaid;
    }

    public void setEarlyRepaid(Boolean earlyRepaid) {
        this.earlyRepaid = earlyRepaid;
    }

    public Boolean getAllowEarlyRepay() {
        return allowEarlyRepay;
    }

    public void setAllowEarlyRepay(Boolean allowEarlyRepay) {
        this.allowEarlyRepay = allowEarlyRepay;
    }

    public int getDaysToDueDate() {
        return daysToDueDate;
    }

    public void setDaysToDueDate(int daysToDueDate) {
        this.daysToDueDate = daysToDueDate;
    }
}
