/*
 * Gathers what a repayment view needs for one loan: several record ids, the party and application
 * fields, the loan time and amount, a repayment account and a payout account, the schedule
 * entries, two status strings and the repayment options. Every field is a reference type that
 * stays null until set, and the getters return the stored lists and account objects themselves
 * rather than copies.
 */
package me.andpay.ac.term.api.nglcs.domain.loan;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import me.andpay.ac.term.api.nglcs.domain.bankacct.BankAccountInfo;

/**
 * 还款信息
 */
public class RepayDetail {

  // 借据号
  private Long                   idLoanAccount;

  // 借款协议
  private Long                   idLoanAgreement;

  // 承诺
  private Long                   idDdpAgreement;

  // 申请
  private Long                   idLoanApply;

  // 用户
  private String                 partyId;

  // 申请编号
  private String                 applyNo;

  // 申请类型
  private String                 applyType;

  // 申请时间
  private Date                   loanTime;

  // 还款账号信息
  private BankAccountInfo        repayAccountInfo;

  // 代付账号
  private BankAccountInfo        payAccountInfo;

  // 借款额度
  private BigDecimal             loanAmount;

  // 还款计划
  private List<LoanRepayScheduleInfo> loanRepayScheduleInfos;

  // 单据状态
  private String                 loanStatus;

  // 还款状态
  private String                 repayStatus;

  /**
   * Marked deprecated; it holds bare strings, while repaymentMethods below holds RepayMethod
   * objects that pair a repay type with its payment methods. The two lists are set independently,
   * so nothing here keeps them in step.
   */
  @Deprecated
  private List<String>           avaliableRepaymentMethods;
  
  private List<RepayMethod> repaymentMethods;

  public Long getIdLoanAccount() {
    return idLoanAccount;
  }

  /**
   * The ids are boxed Long, so an unset id reads null; LoanRepayScheduleInfo stores the same ids
   * as primitive long, so copying from here needs a null check first.
   */
  public void setIdLoanAccount(Long idLoanAccount) {
    this.idLoanAccount = idLoanAccount;
  }

  public String getPartyId() {
    return partyId;
  }

  public void setPartyId(String partyId) {
    this.partyId = partyId;
  }

  public BankAccountInfo getRepayAccountInfo() {
    return repayAccountInfo;
  }

  /**
   * repayAccountInfo and payAccountInfo are separate fields; setting one leaves the other
   * untouched, and passing the same BankAccountInfo to both makes a change through either getter
   * show up in the other.
   */
  public void setRepayAccountInfo(BankAccountInfo repayAccountInfo) {
    this.repayAccountInfo = repayAccountInfo;
  }

  public BigDecimal getLoanAmount() {
    return loanAmount;
  }

  public void setLoanAmount(BigDecimal loanAmount) {
    this.loanAmount = loanAmount;
  }

  public Date getLoanTime() {
    return loanTime;
  }

  public void setLoanTime(Date loanTime) {
    this.loanTime = loanTime;
  }

  public String getLoanStatus() {
    return loanStatus;
  }

  public void setLoanStatus(String loanStatus) {
    this.loanStatus = loanStatus;
  }

  public String getApplyNo() {
    return applyNo;
  }

  public void setApplyNo(String applyNo) {
    this.applyNo = applyNo;
  }

  public String getApplyType() {
    return applyType;
  }

  public void setApplyType(String applyType) {
    this.applyType = applyType;
  }

  public BankAccountInfo getPayAccountInfo() {
    return payAccountInfo;
  }

  public void setPayAccountInfo(BankAccountInfo payAccountInfo) {
    this.payAccountInfo = payAccountInfo;
  }

  public List<String> getAvaliableRepaymentMethods() {
    return avaliableRepaymentMethods;
  }

  public void setAvaliableRepaymentMethods(List<String> avaliableRepaymentMethods) {
    this.avaliableRepaymentMethods = avaliableRepaymentMethods;
  }

  public List<LoanRepayScheduleInfo> getLoanRepayScheduleInfos() {
    return loanRepayScheduleInfos;
  }

  /**
   * The schedule list is stored by reference; adding or removing entries on a list obtained from
   * getLoanRepayScheduleInfos changes this detail.
   */
  public void setLoanRepayScheduleInfos(List<LoanRepayScheduleInfo> loanRepayScheduleInfos) {
    this.loanRepayScheduleInfos = loanRepayScheduleInfos;
  }

  public String getRepayStatus() {
    return repayStatus;
  }

  public void setRepayStatus(String repayStatus) {
    this.repayStatus = repayStatus;
  }

  public Long getIdLoanAgreement() {
    return idLoanAgreement;
  }

  public void setIdLoanAgreement(Long idLoanAgreement) {
    this.idLoanAgreement = idLoanAgreement;
  }

  public Long getIdDdpAgreement() {
    return idDdpAgreement;
  }

  public void setIdDdpAgreement(Long idDdpAgreement) {
    this.idDdpAgreement = idDdpAgreement;
  }

  public Long getIdLoanApply() {
    return idLoanApply;
  }

  public void setIdLoanApply(Long idLoanApply) {
    this.idLoanApply = idLoanApply;
  }

  public List<RepayMethod> getRepaymentMethods() {
    return repaymentMethods;
  }

  public void setRepaymentMethods(List<RepayMethod> repaymentMethods) {
    this.repaymentMethods = repaymentMethods;
  }

}
