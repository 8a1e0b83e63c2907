/*
 * Carries per-applicant loan settings as plain fields with getters and setters: whether applying
 * for a loan and signing a contract are allowed, a cash counter wait time, several checks on card
 * binding, information, ID card back and mobile contacts, and an installment amount. No field has
 * a default and nothing is validated, so every value stays null until its setter is called.
 */
package me.andpay.ac.term.api.nglcs.domain.applicant;

public class LoanApplicantConfig {

    /**
     * Every flag here is a Boolean wrapper, so a caller must treat null (never set) apart from
     * false; unboxing a null flag into a boolean throws NullPointerException.
     */
    private Boolean allowApplyLoan;

    private Boolean allowSignContract;

    /**
     * Integer with no unit stated in this code; it stays null when not set.
     */
    private Integer cashCounterWaitTime;

    private Boolean hasBindCreditCard;

    private Boolean hasCompleteInformation;

    private Boolean applyInValidityTerm;

    //可分期金额
    private String canInstallmentAmout;

    //是否需要补全身份证背面信息
    private Boolean needRepairIdCardBack;
    private Boolean hasMobileContacts;

    public Boolean getHasMobileContacts() {
        return hasMobileContacts;
    }

    public void setHasMobileContacts(Boolean hasMobileContacts) {
        this.hasMobileContacts = hasMobileContacts;
    }

    public Boolean getAllowApplyLoan() {
        return allowApplyLoan;
    }

    public void setAllowApplyLoan(Boolean allowApplyLoan) {
        this.allowApplyLoan = allowApplyLoan;
    }

    public Boolean getAllowSignContract() {
        return allowSignContract;
    }

    public void setAllowSignContract(Boolean allowSignContract) {
        this.allowSignContract = allowSignContract;
    }

    public Integer getCashCounterWaitTime() {
        return cashCounterWaitTime;
    }

    public void setCashCounterWaitTime(Integer cashCounterWaitTime) {
        this.cashCounterWaitTime = cashCounterWaitTime;
    }

    public Boolean getHasBindCreditCard() {
        return hasBindCreditCard;
    }

    public void setHasBindCreditCard(Boolean hasBindCreditCard) {
        this.hasBindCreditCard = hasBindCreditCard;
    }

    public Boolean getHasCompleteInformation() {
        return hasCompleteInformation;
    }

    public void setHasCompleteInformation(Boolean hasCompleteInformation) {
        this.hasCompleteInformation = hasCompleteInformation;
    }

    public Boolean getApplyInValidityTerm() {
        return applyInValidityTerm;
    }

    public void setApplyInValidityTerm(Boolean applyInValidityTerm) {
        this.applyInValidityTerm = applyInValidityTerm;
    }

    /**
     * The installment amount is kept as a String, not a BigDecimal, so any arithmetic needs
     * parsing first; the getter and setter keep the spelling Amout, and JavaBeans tools derive the
     * property name from them.
     */
    public String getCanInstallmentAmout() {
        return canInstallmentAmout;
    }

    public void setCanInstallmentAmout(String canInstallmentAmout) {
        this.canInstallmentAmout = canInstallmentAmout;
    }

    public Boolean getNeedRepairIdCardBack() {
        return needRepairIdCardBack;
    }

    public void setNeedRepairIdCardBack(Boolean needRepairIdCardBack) {
        this.needRepairIdCardBack = needRepairIdCardBack;
    }


}
