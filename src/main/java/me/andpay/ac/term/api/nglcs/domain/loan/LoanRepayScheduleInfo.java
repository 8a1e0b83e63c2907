/*
 * Describes one entry of a repayment schedule: the loan account and agreement it belongs to, its
 * position and due date, the planned amount, what is due and what has been repaid for principal,
 * interest and fees, and status values tied to a query date. The class only stores values and
 * computes none of them, so sums, day counts and the repaid flag are only as consistent as
 * whatever fills them in.
 */
package me.andpay.ac.term.api.nglcs.domain.loan;

import java.math.BigDecimal;
import java.util.Date;

public class LoanRepayScheduleInfo {

  /**
   * Primitive long, so it reads 0 until set; passing a null Long from a boxed source such as
   * RepayDetail.getIdLoanAccount() into setIdLoanAccount throws a NullPointerException on
   * unboxing.
   */
  private long                idLoanAccount;

  private long                idLoanAgreement;

  // 还款计划序号
  private int                 idx;

  // 应还款时间
  private Date                dueDate;

  // 计划还款金额 (包含本金，利息，罚息，其他费用)
  private BigDecimal          repayAmt;

  /**
   * The three repaid amounts start at BigDecimal.ZERO, so an entry with nothing repaid reads as
   * zero, while the due amounts, interest, fees and balance stay null until set; adding a null
   * BigDecimal throws a NullPointerException, so sums over those need a null check.
   */
  private BigDecimal          repaidPrincipal    = BigDecimal.ZERO;

  private BigDecimal          repaidInterest     = BigDecimal.ZERO;

  private BigDecimal          repaidDueFee       = BigDecimal.ZERO;

  // 应还本金
  private BigDecimal          duePrincipal;

  // 应还利息
  private BigDecimal          settleInterest;

  /**
   * Nothing here keeps repayAmt equal to the sum of duePrincipal, settleInterest, dueFee and
   * overdueFee; each value is set on its own.
   */
  private BigDecimal          dueFee;

  // 最近一次应还利息
  private BigDecimal          calcInterest;

  // 逾期未还时的罚息
  private BigDecimal          overdueFee;

  private BigDecimal          loanBalance;

  // 创建时间
  private Date                crtTime;

  // 更新时间
  private Date                updTime;

  // 处理结果
  private String              status;

  // 用户选定要还款的计划
  private String              selectStatus;

  // 和查询日期比较，是否已还款
  private Boolean             hasRepaid;

  // 距查询日期相差天数 正数表示已逾期，负数表示未逾期
  private int                 daysToDuedate;

  private Date                repayTime;

  public long getIdLoanAccount() {
    return idLoanAccount;
  }

  public void setIdLoanAccount(long idLoanAccount) {
    this.idLoanAccount = idLoanAccount;
  }

  public long getIdLoanAgreement() {
    return idLoanAgreement;
  }

  public void setIdLoanAgreement(long idLoanAgreement) {
    this.idLoanAgreement = idLoanAgreement;
  }

  public int getIdx() {
    return idx;
  }

  public void setIdx(int idx) {
    this.idx = idx;
  }

  public Date getDueDate() {
    return dueDate;
  }

  public void setDueDate(Date dueDate) {
    this.dueDate = dueDate;
  }

  public BigDecimal getRepayAmt() {
    return repayAmt;
  }

  public void setRepayAmt(BigDecimal repayAmt) {
    this.repayAmt = repayAmt;
  }

  public BigDecimal getDuePrincipal() {
    return duePrincipal;
  }

  public void setDuePrincipal(BigDecimal duePrincipal) {
    this.duePrincipal = duePrincipal;
  }

  public BigDecimal getSettleInterest() {
    return settleInterest;
  }

  public void setSettleInterest(BigDecimal settleInterest) {
    this.settleInterest = settleInterest;
  }

  public Date getCrtTime() {
    return crtTime;
  }

  public void setCrtTime(Date crtTime) {
    this.crtTime = crtTime;
  }

  public Date getUpdTime() {
    return updTime;
  }

  public void setUpdTime(Date updTime) {
    this.updTime = updTime;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public BigDecimal getLoanBalance() {
    return loanBalance;
  }

  public void setLoanBalance(BigDecimal loanBalance) {
    this.loanBalance = loanBalance;
  }

  public Date getRepayTime() {
    return repayTime;
  }

  public void setRepayTime(Date repayTime) {
    this.repayTime = repayTime;
  }

  public BigDecimal getRepaidPrincipal() {
    return repaidPrincipal;
  }

  public void setRepaidPrincipal(BigDecimal repaidPrincipal) {
    this.repaidPrincipal = repaidPrincipal;
  }

  public BigDecimal getRepaidInterest() {
    return repaidInterest;
  }

  public void setRepaidInterest(BigDecimal repaidInterest) {
    this.repaidInterest = repaidInterest;
  }

  public BigDecimal getDueFee() {
    return dueFee;
  }

  public void setDueFee(BigDecimal dueFee) {
    this.dueFee = dueFee;
  }

  public BigDecimal getRepaidDueFee() {
    return repaidDueFee;
  }

  public void setRepaidDueFee(BigDecimal repaidDueFee) {
    this.repaidDueFee = repaidDueFee;
  }

  public BigDecimal getCalcInterest() {
    return calcInterest;
  }

  public void setCalcInterest(BigDecimal calcInterest) {
    this.calcInterest = calcInterest;
  }

  public BigDecimal getOverdueFee() {
    return overdueFee;
  }

  public void setOverdueFee(BigDecimal overdueFee) {
    this.overdueFee = overdueFee;
  }

  public String getSelectStatus() {
    return selectStatus;
  }

  public void setSelectStatus(String selectStatus) {
    this.selectStatus = selectStatus;
  }

  public Boolean getHasRepaid() {
    return hasRepaid;
  }

  /**
   * hasRepaid is a boxed Boolean and is null until set; using getHasRepaid() directly in an if
   * then throws a NullPointerException.
   */
  public void setHasRepaid(Boolean hasRepaid) {
    this.hasRepaid = hasRepaid;
  }

  public int getDaysToDuedate() {
    return daysToDuedate;
  }

  /**
   * Primitive int, so it reads 0 until set, the same as an entry due exactly on the query date;
   * under the sign rule on the field, a due date three days before the query date is stored as 3
   * and one three days after as -3.
   */
  public void setDaysToDuedate(int daysToDuedate) {
    this.daysToDuedate = daysToDuedate;
  }

}
