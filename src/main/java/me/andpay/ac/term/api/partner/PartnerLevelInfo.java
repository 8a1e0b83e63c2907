/*
 * Describes one partner level as a description plus a map of string rates; these objects are the
 * values in PartnerAllLevelInfo's level map.
 */
package me.andpay.ac.term.api.partner;

import java.util.Map;

public class PartnerLevelInfo {
  /**
   * 传递"feeRate"以获取该等级费率
   */
  public static final String FEERATE = "feeRate";

  /**
   * 传递"rewardFeeRate"以获取该等级返佣费率
   */
  public static final String REWARDFEERATE = "rewardFeeRate";

  private String desc;

  /**
   * The same map reference is stored and returned, and a null map is kept as is.
   */
  private Map<String, String> profitRate;

  public Map<String, String> getProfitRate() {
    return profitRate;
  }

  public void setProfitRate(Map<String, String> profitRate) {
    this.profitRate = profitRate;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }
}
