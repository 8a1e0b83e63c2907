/*
 * Status codes for a loan application plus predicates that group them into auditing, disapproved,
 * approved and voided sets. In-progress states use one letter, and most decisions use two, as LD
 * next to the L review state. The predicates are independent, so a status can match none of them,
 * and null matches none.
 */
package me.andpay.ac.consts.loan;

public class LoanApplyStatuses {

  public static final String INIT = "I";
  
  public static final String VOIDED = "V";
  
  public static final String SYS_EVALUATING = "E";

  public static final String MANUAL_CHECKING = "C";
  
  public static final String TEL_INTERVIEWING = "T";
  
  public static final String MANUAL_UNDERWRITING = "U";

  public static final String MANUAL_L1CHECKING = "L";
  
  public static final String MANUAL_AGENT = "G";
  
  public static final String SYS_DISAPPROVED = "S";
  /**
   * 人工信审拒绝
   */
  public static final String C_DISAPPROVED = "CD";
  /**
   * 信审经理拒绝
   */
  public static final String T_DISAPPROVED = "TD";
  /**
   * 初始模型评审拒绝
   */
  public static final String DISAPPROVED ="D";
  /**
   * 直营机构拒绝
   */
  public static final String L_DISAPPROVED = "LD";
  /**
   * 机构拒绝
   */
  public static final String G_DISAPPROVED = "GD";
  
  
  public static final String SYS_APPROVED = "SA";
 /**
   * 评级模型评审通过
   */
  public static final String APPROVED = "A";

  public static final String L_APPROVED = "LA";
  
  public static final String G_APPROVED = "GA";
  
  public static final String LOAN_AGAIN_APPROVED="RA";
  
  public static boolean isAuditing(String status) {
	  return SYS_EVALUATING.equalsIgnoreCase(status) || 
			  MANUAL_CHECKING.equalsIgnoreCase(status) || 
			  TEL_INTERVIEWING.equalsIgnoreCase(status) ||
			  MANUAL_UNDERWRITING.equalsIgnoreCase(status) ||
			  MANUAL_L1CHECKING.equalsIgnoreCase(status) ||
			  MANUAL_AGENT.equals(status) ||
              INIT.equals(status);
  }
  
  /**
   * True for the six rejection codes, ignoring case, so "ld" counts as "LD"; a single "L" is still
   * auditing, not disapproved.
   */
  public static boolean isDisapproved(String status) {
	  return DISAPPROVED.equalsIgnoreCase(status) ||
              SYS_DISAPPROVED.equalsIgnoreCase(status)||
              C_DISAPPROVED.equalsIgnoreCase(status)	||
              T_DISAPPROVED.equalsIgnoreCase(status)	||
			  L_DISAPPROVED.equalsIgnoreCase(status) ||
			  G_DISAPPROVED.equalsIgnoreCase(status);
  }
  
  
  
  /**
   * True for the five approval codes, ignoring case; SA is among them, so every status that
   * isAutoApproved accepts is also approved here.
   */
  public static boolean isApproved(String status) {
	  return SYS_APPROVED.equalsIgnoreCase(status) || 
			  APPROVED.equalsIgnoreCase(status) ||
			  L_APPROVED.equalsIgnoreCase(status) ||
			  G_APPROVED.equalsIgnoreCase(status) ||
              LOAN_AGAIN_APPROVED.equalsIgnoreCase(status);
  }
  
  public static boolean isVoided(String status) {
    return VOIDED.equalsIgnoreCase(status);
  }
  
  /**
   * Unlike isApproved this is case-sensitive: "SA" is auto-approved, while "sa" is approved but
   * not auto-approved.
   */
  public static boolean isAutoApproved(String status) {
    return SYS_APPROVED.equals(status);
  }
}
