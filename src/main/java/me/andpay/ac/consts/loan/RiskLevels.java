/*
 * Risk level names, mapping colour names to lowercase risk strings.
 */
package me.andpay.ac.consts.loan;

public class RiskLevels {
  //高风险
  public static String RED = "high_risk";
  //中风险
  public static String YELLOW = "medium_risk";
  //低风险
  public static String BLACK = "low_risk";

}
