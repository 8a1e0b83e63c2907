/*
 * Gathers one borrower's loan into a single object: ids of party, agreement, account, apply and an
 * agreement named Ddp, the apply, audit, loan, due and repay times, term, line and amount, and a
 * repayment section with overdue fee, overdue result, repay fee, pay loan fee, repay status and
 * the repayment bank account. Each field has a plain getter and setter with no checks and no
 * derived values, so the object holds exactly what callers set. The primitives term,
 * idLoanAccount, daysToDueDate and overdueDays read 0 until set, while every other field reads
 * null.
 */
package me.andpay.ac.term.api.nglcs.domain.applicant;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import me.andpay.ac.term.api.nglcs.domain.bankacct.BankAccountInfo;
import me.andpay.ac.term.api.nglcs.domain.loan.PayLoanFee;
import me.andpay.ac.term.api.nglcs.domain.loan.RepayFee;

public class LoanRecord {

    //partyId 借款人
    private String partyId;
    //合同id
    private Long idLoanAgreement;
    //申请时间
    private Date applyTime;

    //审核时间
    private Date auditTime;
    //放款时间
    private Date loanTime;
    //到期时间（还款日）
    private Date dueDate;
    //期限
    private int term;
    //期限单位
    private String termUnit;
    //借款币种
    private String lineCur;
    //借款额度
    private BigDecimal line;
    //借款金额
    private BigDecimal loanAmount;

    /**
     * Primitive long, unlike the Long ids around it, so an unset account id reads 0 rather than
     * null.
     */
    private long idLoanAccount;
    //状态
    private String status;

    /**
     * Nullable Long; null means no such agreement id was set.
     */
    private Long idDdpAgreement;

    //以下字段为还款信息
    //最后还款日
    private Date lastDueDate;
    //距到期日的天数
    private int daysToDueDate;
    /**
     * Nullable Date, stored and returned as the same object, so edits to the returned value alter
     * this record.
     */
    private Date nextApplyDate;
    //逾期费用
    private OverdueFee overdueFee;

    /**
     * Holds the overdue description list, result text and day count; the money amounts live
     * separately in overdueFee.
     */
    private OverdueResult overdueResult;

    /**
     * Typed by PayLoanFee from the loan package; stored by reference like the other nested
     * objects.
     */
    private PayLoanFee payLoanFee;

    /**
     * Integer wrapper, so an unset period is null, unlike term, which is a primitive int reading
     * 0.
     */
    private Integer installmentPeriod;
    /**
     * Unit string paired with installmentPeriod; the two are set independently, so one may be set
     * without the other.
     */
    private String installmentPeriodUnit;

    //逾期天数
    private int overdueDays;

    /**
     * Nullable until a repayment time is set.
     */
    private Date repayTime;

    // 状态描述
    private Map<Integer, String> statusDescriptions;

    //还款费用
    private RepayFee repayFee;

    /**
     * Kept as a String, not a number, so comparing it with totalIndex (for example 2 of 6) needs
     * parsing by the caller.
     */
    private String repayedIndex;

    /**
     * String like repayedIndex; nothing here checks that it is at least repayedIndex.
     */
    private String totalIndex;

    /**
     * Nullable Long, separate from the apply number in loanApplyNo.
     */
    private Long idLoanApply;
    //支付状态
    private RepayStatus repayStatus;

    //贷款申请单号
    private String loanApplyNo;
    //申请类型
    private String applyType;

    /**
     * Nullable Date, stored by reference.
     */
    private Date applyExpiredDate;

    /**
     * Boolean wrapper with no default, so null must be handled apart from false.
     */
    private Boolean allowRepayLoan;
    //贷款还款账户信息
    private BankAccountInfo repayBankAccountInfo;

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public Long getIdLoanAgreement() {
        return idLoanAgreement;
    }

    public void setIdLoanAgreement(Long idLoanAgreement) {
        this.idLoanAgreement = idLoanAgreement;
    }

    public Date getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public Date getLoanTime() {
        return loanTime;
    }

    public void setLoanTime(Date loanTime) {
        this.loanTime = loanTime;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public int getTerm() {
        return term;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public String getTermUnit() {
        return termUnit;
    }

    public void setTermUnit(String termUnit) {
        this.termUnit = termUnit;
    }

    public String getLineCur() {
        return lineCur;
    }

    public void setLineCur(String lineCur) {
        this.lineCur = lineCur;
    }

    public BigDecimal getLine() {
        return line;
    }

    public void setLine(BigDecimal line) {
        this.line = line;
    }

    public BigDecimal getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(BigDecimal loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The same day count also exists in EarlyRepayStatus.daysToDueDate; nothing here keeps the two
     * in step.
     */
    public int getDaysToDueDate() {
        return daysToDueDate;
    }

    public void setDaysToDueDate(int daysToDueDate) {
        this.daysToDueDate = daysToDueDate;
    }


    /**
     * The overdue day count also exists as OverdueResult.overdueDays; this class does not keep the
     * two equal.
     */
    public int getOverdueDays() {
        return overdueDays;
    }

    public void setOverdueDays(int overdueDays) {
        this.overdueDays = overdueDays;
    }

    /**
     * Returns the stored map itself, so changes made through the result alter this record; null
     * until set.
     */
    public Map<Integer, String> getStatusDescriptions() {
        return statusDescriptions;
    }

    public void setStatusDescriptions(Map<Integer, String> statusDescriptions) {
        this.statusDescriptions = statusDescriptions;
    }

    public RepayFee getRepayFee() {
        return repayFee;
    }

    public void setRepayFee(RepayFee repayFee) {
        this.repayFee = repayFee;
    }

    public OverdueFee getOverdueFee() {
        return overdueFee;
    }

    public void setOverdueFee(OverdueFee overdueFee) {
        this.overdueFee = overdueFee;
    }


    public void setPayLoanFee(PayLoanFee payLoanFee) {
        this.payLoanFee = payLoanFee;
    }

    public PayLoanFee getPayLoanFee() {
        return payLoanFee;
    }

    /**
     * Returns the primitive value, 0 when the account id was never set.
     */
    public long getIdLoanAccount() {
        return idLoanAccount;
    }

    public void setIdLoanAccount(long idLoanAccount) {
        this.idLoanAccount = idLoanAccount;
    }

    public Long getIdDdpAgreement() {
        return idDdpAgreement;
    }

    public void setIdDdpAgreement(Long idDdpAgreement) {
        this.idDdpAgreement = idDdpAgreement;
    }


    public OverdueResult getOverdueResult() {
        return overdueResult;
    }

    public void setOverdueResult(OverdueResult overdueResult) {
        this.overdueResult = overdueResult;
    }

    public RepayStatus getRepayStatus() {
        return repayStatus;
    }

    public void setRepayStatus(RepayStatus repayStatus) {
        this.repayStatus = repayStatus;
    }

    public Long getIdLoanApply() {
        return idLoanApply;
    }

    public void setIdLoanApply(Long idLoanApply) {
        this.idLoanApply = idLoanApply;
    }

    public Date getNextApplyDate() {
        return nextApplyDate;
    }

    public void setNextApplyDate(Date nextApplyDate) {
        this.nextApplyDate = nextApplyDate;
    }

    public Date getLastDueDate() {
        return lastDueDate;
    }

    public void setLastDueDate(Date lastDueDate) {
        this.lastDueDate = lastDueDate;
    }

    public Integer getInstallmentPeriod() {
        return installmentPeriod;
    }

    public void setInstallmentPeriod(Integer installmentPeriod) {
        this.installmentPeriod = installmentPeriod;
    }

    public String getInstallmentPeriodUnit() {
        return installmentPeriodUnit;
    }

    public void setInstallmentPeriodUnit(String installmentPeriodUnit) {
        this.installmentPeriodUnit = installmentPeriodUnit;
    }

    public Date getRepayTime() {
        return repayTime;
    }

    public void setRepayTime(Date repayTime) {
        this.repayTime = repayTime;
    }

    public String getLoanApplyNo() {
        return loanApplyNo;
    }

    public void setLoanApplyNo(String loanApplyNo) {
        this.loanApplyNo = loanApplyNo;
    }

    public String getRepayedIndex() {
        return repayedIndex;
    }

    public void setRepayedIndex(String repayedIndex) {
        this.repayedIndex = repayedIndex;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public Date getApplyExpiredDate() {
        return applyExpiredDate;
    }

    public void setApplyExpiredDate(Date applyExpiredDate) {
        this.applyExpiredDate = applyExpiredDate;
    }

    public Boolean getAllowRepayLoan() {
        return allowRepayLoan;
    }

    public void setAllowRepayLoan(Boolean allowRepayLoan) {
        this.allowRepayLoan = allowRepayLoan;
    }

    public BankAccountInfo getRepayBankAccountInfo() {
        return repayBankAccountInfo;
    }

    public void setRepayBankAccountInfo(BankAccountInfo repayBankAccountInfo) {
        this.repayBankAccountInfo = repayBankAccountInfo;
    }

    public String getTotalIndex() {
        return totalIndex;
    }

    public void setTotalIndex(String totalIndex) {
        this.totalIndex = totalIndex;
    }
}
