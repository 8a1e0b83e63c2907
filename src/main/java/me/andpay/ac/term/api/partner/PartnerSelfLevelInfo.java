/*
 * Result of PartnerLevelService.getPartnerSelfLevelInfo for one partyId, holding a level, an
 * amount, three gap strings and a description, with no checks in any accessor.
 */
package me.andpay.ac.term.api.partner;

public class PartnerSelfLevelInfo {
  private String level;
  /**
   * Because this is a primitive int, amount reads 0 when never set and cannot tell missing from
   * zero, while the String fields stay null.
   */
  private int amount;
  /**
   * levelGap, levelYxGap and levelJyGap are plain strings; nothing here converts or compares them.
   */
  private String levelGap;
  private String levelYxGap;
  private String levelJyGap;
  private String highestDesc;

  public String getLevel() {
    return level;
  }

  public void setLevel(String level) {
    this.level = level;
  }

  public int getAmount() {
    return amount;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public String getLevelGap() {
    return levelGap;
  }

  public void setLevelGap(String levelGap) {
    this.levelGap = levelGap;
  }

  public String getLevelYxGap() {
    return levelYxGap;
  }

  public void setLevelYxGap(String levelYxGap) {
    this.levelYxGap = levelYxGap;
  }

  public String getLevelJyGap() {
    return levelJyGap;
  }

  public void setLevelJyGap(String levelJyGap) {
    this.levelJyGap = levelJyGap;
  }

  public String getHighestDesc() {
    return highestDesc;
  }

  public void setHighestDesc(String highestDesc) {
    this.highestDesc = highestDesc;
  }
}
