/*
 * Defines string codes for follow statuses and tests whether a status allows push or counts as
 * following; status "2" still lets the party pull messages.
 */
package me.andpay.af.consts;

import java.util.HashSet;
import java.util.Set;

public class CFCAttentionStatuses {

  public static String STATUS_CANCEL_ATTENTION = "0";

  public static String STATUS_ATTENTION = "1";

  public static String STATUS_UNPUSH = "2"; //取消订阅任允许去拉去消息

  /**
   * Statuses that count as following; the static block fills it with "1" and "2", the same two
   * that isAttention accepts.
   */
  private static Set<String> VALID_ATTENTION_STATUS = new HashSet<String>();

  static {
    VALID_ATTENTION_STATUS.add(STATUS_ATTENTION);
    VALID_ATTENTION_STATUS.add(STATUS_UNPUSH);
  }

  /**
   * Only "1" allows push; "2" counts as following but is not pushed, and null gives false.
   */
  public static boolean isEnablePush(String attentionStatus){
    return STATUS_ATTENTION.equals(attentionStatus);
  }

  public static boolean isAttention(String attentionStatus){
    return STATUS_ATTENTION.equals(attentionStatus)
      || STATUS_UNPUSH.equals(attentionStatus);
  }

  /**
   * Returns the shared set itself, not a copy.
   */
  public static Set<String> getAttentionStatuses(){
    return VALID_ATTENTION_STATUS;
  }
}
