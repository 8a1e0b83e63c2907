package me.andpay.ac.consts.loan;

/**
 * 还款计划状态
 */
public class LoanRepayScheduleStatuses {

  /**初始化，自动生成还款计划时，直接为该状态*/
  public static final String INIT = "0";
  
  /**到期未清偿*/
  public static final String DUE = "1";
  
  /**逾期未清偿*/
  public static final String OVERDUE = "2";
  
  /**已清偿*/
  public static final String CLEARED = "3";
  
  /**提前还款*/
  public static final String EARLY_REPAY = "4";
  
}
