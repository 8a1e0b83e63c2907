package me.andpay.ac.term.api.extend;

import java.io.Serializable;
import java.util.Date;

/**
 * One referred user: the name shown for them, their user name (a phone number, masked by the
 * server), their level and when they were linked to the referrer.
 */
public class BizDetail implements Serializable {

  private static final long serialVersionUID = 1L;

  private String partyName;

  private String userName;

  private String levelName;

  private Date bindTime;

  public String getPartyName() {
    return partyName;
  }

  public void setPartyName(String partyName) {
    this.partyName = partyName;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getLevelName() {
    return levelName;
  }

  public void setLevelName(String levelName) {
    this.levelName = levelName;
  }

  public Date getBindTime() {
    return bindTime;
  }

  public void setBindTime(Date bindTime) {
    this.bindTime = bindTime;
  }
}
