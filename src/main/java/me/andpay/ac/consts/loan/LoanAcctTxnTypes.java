/*
 * Four-digit loan account transaction codes; the 00xx codes concern the account itself (open,
 * rollover, close) and the 10xx codes concern payments, dues and what follows them.
 */
package me.andpay.ac.consts.loan;

public class LoanAcctTxnTypes {

  public static final String OPEN_ACCOUNT = "0000";
  
  /** 年费、循环费（预留）**/
  public static final String ROLLOVER = "0010";
  
  public static final String CLOSE_ACCOUNT = "0020";

  public static final String PAYMENT = "1000";
  
  /**
   * Each reversal code is the code it undoes plus one: payment 1000 becomes 1001, due 1010 becomes
   * 1011.
   */
  public static final String REVERSED_PAYMENT = "1001";
  
  public static final String DUE = "1010";
  
  public static final String REVERSE_DUE = "1011";

  /**提前还款*/
  public static final String EARLY_REPAY = "1012";

  /**逾期滚动*/
  public static final String REPAYMENT = "1020";
  
  /** 非应计滚动 **/
  public static final String NON_ACCRUAL = "1030";
}
