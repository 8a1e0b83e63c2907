/*
 * A serializable wrapper around a string map of referral totals, read by key.
 */
package me.andpay.ac.term.api.extend;

import java.io.Serializable;
import java.util.Map;

/**
 * Named referral totals, for example currentmemberNum. Values are strings.
 */
public class SummaryInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private Map<String, String> summaryInfo;

  public Map<String, String> getSummaryInfo() {
    return summaryInfo;
  }

  public void setSummaryInfo(Map<String, String> summaryInfo) {
    this.summaryInfo = summaryInfo;
  }

  /**
   * Returns null both when the map is unset and when the key is absent:
   * getStringValue("currentmemberNum") before setSummaryInfo yields null, not an exception.
   */
  public String getStringValue(String key) {
    return summaryInfo == null ? null : summaryInfo.get(key);
  }
}
