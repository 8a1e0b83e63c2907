package me.andpay.ac.term.api.info;

import java.io.Serializable;

/**
 * One published version of an app: its number, the address of its installation package and the
 * package's size in bytes, what it brings, and whether older versions must upgrade to it.
 */
public class AppVersionInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private String appCode;

  private String appName;

  private int appVersionCode;

  private String appUpgradeURL;

  private long appSize;

  private String description;

  private boolean forceUpgrade;

  public String getAppCode() {
    return appCode;
  }

  public void setAppCode(String appCode) {
    this.appCode = appCode;
  }

  public String getAppName() {
    return appName;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public int getAppVersionCode() {
    return appVersionCode;
  }

  public void setAppVersionCode(int appVersionCode) {
    this.appVersionCode = appVersionCode;
  }

  public String getAppUpgradeURL() {
    return appUpgradeURL;
  }

  public void setAppUpgradeURL(String appUpgradeURL) {
    this.appUpgradeURL = appUpgradeURL;
  }

  public long getAppSize() {
    return appSize;
  }

  public void setAppSize(long appSize) {
    this.appSize = appSize;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public boolean isForceUpgrade() {
    return forceUpgrade;
  }

  public void setForceUpgrade(boolean forceUpgrade) {
    this.forceUpgrade = forceUpgrade;
  }
}
