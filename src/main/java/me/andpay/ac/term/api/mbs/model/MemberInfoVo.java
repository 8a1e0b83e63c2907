package me.andpay.ac.term.api.mbs.model;

import java.io.Serializable;

/**
 * A membership: level 0 means not a member; levelName is the name shown for the level.
 */
public class MemberInfoVo implements Serializable {

  private static final long serialVersionUID = 1L;

  private int level;

  private String levelName;

  public int getLevel() {
    return level;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public String getLevelName() {
    return levelName;
  }

  public void setLevelName(String levelName) {
    this.levelName = levelName;
  }
}
