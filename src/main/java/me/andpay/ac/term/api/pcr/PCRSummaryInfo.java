/*
 * A serializable data holder for a summary record: a person's name and user type, a tag
 * description, three navigation strings, a quota hint, total and single quotas each paired with a
 * maximum, a credit id, an HTML URL, two quota units and a report time. Every field is read and
 * written only through its own getter and setter, which do no validation and derive no values.
 * Every field therefore starts as null until a setter runs.
 */
package me.andpay.ac.term.api.pcr;

import java.io.Serializable;
import java.util.Date;

public class PCRSummaryInfo implements Serializable {

  /**
   * This fixed version id keeps serialized instances readable after compatible changes such as
   * adding a field. Changing the id makes previously serialized forms fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  private String personName;

  private String userType;

  private String tagDesc;

  private String navigation1;

  private String navigation2;

  private String navigation3;

  private String quotaHint;

  /** 交易总额度 */
  private Integer totalQuota;

  /**
   * This is the upper bound paired with totalQuota. Nothing in this class checks that totalQuota
   * stays at or below it.
   */
  private Integer maxTotalQuota;

  /** 单笔额度 */
  private Integer singleQuota;

  /**
   * This is the upper bound paired with singleQuota, and like the total pair it is not checked
   * against singleQuota here.
   */
  private Integer maxSingleQuota;

  /**
   * The id is a boxed Long, so it is null until set.
   */
  private Long creditId;

  private String htmlUrl;

  /** 额度单位 */
  private String quotaUnit;

  /** 报告时间 */
  private Date reportTime;

  /**
   * This unit is kept apart from quotaUnit, so the total and single quotas can carry different
   * units. Neither unit is used here to scale the Integer values.
   */
  private String totalQuotaUnit;

  public String getPersonName() {
    return personName;
  }
  public void setPersonName(String personName) {
    this.personName = personName;
  }
  public String getUserType() {
    return userType;
  }
  public void setUserType(String userType) {
    this.userType = userType;
  }
  public String getTagDesc() {
    return tagDesc;
  }
  public void setTagDesc(String tagDesc) {
    this.tagDesc = tagDesc;
  }
  public String getNavigation1() {
    return navigation1;
  }
  public void setNavigation1(String navigation1) {
    this.navigation1 = navigation1;
  }
  public String getNavigation2() {
    return navigation2;
  }
  public void setNavigation2(String navigation2) {
    this.navigation2 = navigation2;
  }
  public String getNavigation3() {
    return navigation3;
  }
  public void setNavigation3(String navigation3) {
    this.navigation3 = navigation3;
  }
  public String getQuotaHint() {
    return quotaHint;
  }
  public void setQuotaHint(String quotaHint) {
    this.quotaHint = quotaHint;
  }
  /**
   * The value is a boxed Integer that is null until set. Unboxing it into an int before
   * setTotalQuota has run throws NullPointerException.
   */
  public Integer getTotalQuota() {
    return totalQuota;
  }
  public void setTotalQuota(Integer totalQuota) {
    this.totalQuota = totalQuota;
  }

  public Integer getMaxTotalQuota() {
    return maxTotalQuota;
  }
  public void setMaxTotalQuota(Integer maxTotalQuota) {
    this.maxTotalQuota = maxTotalQuota;
  }
  public Integer getSingleQuota() {
    return singleQuota;
  }
  public void setSingleQuota(Integer singleQuota) {
    this.singleQuota = singleQuota;
  }
  public Integer getMaxSingleQuota() {
    return maxSingleQuota;
  }
  public void setMaxSingleQuota(Integer maxSingleQuota) {
    this.maxSingleQuota = maxSingleQuota;
  }
  public Long getCreditId() {
    return creditId;
  }
  public void setCreditId(Long creditId) {
    this.creditId = creditId;
  }
  public String getHtmlUrl() {
    return htmlUrl;
  }
  public void setHtmlUrl(String htmlUrl) {
    this.htmlUrl = htmlUrl;
  }
  public String getQuotaUnit() {
    return quotaUnit;
  }
  public void setQuotaUnit(String quotaUnit) {
    this.quotaUnit = quotaUnit;
  }
  public Date getReportTime() {
    return reportTime;
  }
  /**
   * The given Date reference is stored without copying. If the caller later mutates that Date,
   * this object's report time changes with it.
   */
  public void setReportTime(Date reportTime) {
    this.reportTime = reportTime;
  }
public String getTotalQuotaUnit() {
    return totalQuotaUnit;
}
public void setTotalQuotaUnit(String totalQuotaUnit) {
    this.totalQuotaUnit = totalQuotaUnit;
}


}
