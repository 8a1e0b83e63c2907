/*
 * Result of PartnerLevelService.getPartnerAllLevelInfo, holding a map from string keys to
 * PartnerLevelInfo plus a deadline string; unlike the PCR beans, it is not Serializable.
 */
package me.andpay.ac.term.api.partner;

import java.util.Map;

public class PartnerAllLevelInfo {

  private Map<String, PartnerLevelInfo> levelInfoMap;

  private String deadline;

  /**
   * Returns the stored map itself, so changes made through it alter this object.
   */
  public Map<String, PartnerLevelInfo> getLevelInfoMap() {
    return levelInfoMap;
  }

  public void setLevelInfoMap(Map<String, PartnerLevelInfo> levelInfoMap) {
    this.levelInfoMap = levelInfoMap;
  }

  public String getDeadline() {
    return deadline;
  }

  public void setDeadline(String deadline) {
    this.deadline = deadline;
  }

}
