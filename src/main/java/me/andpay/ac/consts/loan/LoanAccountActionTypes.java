/*
 * Two-letter codes for loan account actions, in opposite pairs: line down or up, freeze or
 * unfreeze amount, use or recover balance.
 */
package me.andpay.ac.consts.loan;

public class LoanAccountActionTypes {

  public static final String DEC_LINE = "DL";
  
  public static final String INC_LINE = "IL";
  
  public static final String FREEZE_AMT = "FA";
  
  public static final String UNFREEZE_AMT = "UA";
  
  public static final String USE_BALANCE = "UB";
  
  public static final String RECOVER_BALANCE = "RB";
  
}
