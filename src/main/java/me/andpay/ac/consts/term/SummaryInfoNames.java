/*
 * Summary info key; the value has a lowercase m in currentmemberNum.
 */
package me.andpay.ac.consts.term;

public class SummaryInfoNames {
  
  public static final String CURRENT_MEMBER_NUM = "currentmemberNum";            //下级会员数量

}
