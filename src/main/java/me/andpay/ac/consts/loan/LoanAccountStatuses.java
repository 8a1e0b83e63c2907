/*
 * Digit codes for a loan account's state, from "0" initialised through normal, overdue,
 * non-accrual and closed, with "5" for due.
 */
package me.andpay.ac.consts.loan;

public class LoanAccountStatuses {

  /**初始化*/
  public static final String INIT = "0";
  
  /**借款账户正常，所有客户都可以办理业务*/
  public static final String NORMAL = "1";
  
  /**逾期**/
  public static final String OVERDUE = "2";
  
  /**非应计*/
  public static final String NON_ACCRUAL = "3";
  
  /**账户关闭*/
  public static final String CLOSE = "4";
  
  /**到期**/
  public static final String DUE = "5";
  
}
