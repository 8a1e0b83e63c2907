/*
 * Mutable holder pairing an app id with its CFCButton list and a last-updated date, the shape
 * returned by CFCAppService.getNewestMenus.
 */
package me.andpay.ac.term.api.cfc;

import java.util.Date;
import java.util.List;

public class CFCMenu {

  private String appId;

  /**
   * Stored and returned by reference: the setter keeps the passed list itself, and the field stays
   * null until set.
   */
  private List<CFCButton> btns;

  private Date lastedUpdTime;

  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public Date getLastedUpdTime() {
    return lastedUpdTime;
  }

  public void setLastedUpdTime(Date lastedUpdTime) {
    this.lastedUpdTime = lastedUpdTime;
  }

  public List<CFCButton> getBtns() {
    return btns;
  }

  public void setBtns(List<CFCButton> btns) {
    this.btns = btns;
  }

}
