/*
 * A serializable campaign query by scenario and brand code, with how many entries to show.
 */
package me.andpay.ac.term.api.cms;

import java.io.Serializable;

public class QueryCampaignRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  private String scenario;

  private String brandCode;

  /**
   * A primitive int, so an unset value reads as 0, not null.
   */
  private int showNums;

  public String getScenario() {
    return scenario;
  }

  public void setScenario(String scenario) {
    this.scenario = scenario;
  }

  public String getBrandCode() {
    return brandCode;
  }

  public void setBrandCode(String brandCode) {
    this.brandCode = brandCode;
  }

  public int getShowNums() {
    return showNums;
  }

  public void setShowNums(int showNums) {
    this.showNums = showNums;
  }
}
