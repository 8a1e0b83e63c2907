/*
 * Holds the filter values and paging values of a pushed-message query as plain bean properties; no
 * method here checks or combines them, so which ones are required, and how they are read, is
 * decided by the code that takes the request.
 */
package me.andpay.ti.push.api;

import java.util.Date;

/**
 * Filter and paging for querying pushed messages.
 */
public class QueryPushMessageRequest {

  private String bizType;

  private String appId;

  private String to;

  private Date startTime;

  private Date endTime;

  /**
   * first and maxResults are primitives, so an unset one reads as 0 rather than null.
   */
  private long first;

  private int maxResults;

  public String getBizType() {
    return bizType;
  }

  public void setBizType(String bizType) {
    this.bizType = bizType;
  }

  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public String getTo() {
    return to;
  }

  public void setTo(String to) {
    this.to = to;
  }

  public Date getStartTime() {
    return startTime;
  }

  public void setStartTime(Date startTime) {
    this.startTime = startTime;
  }

  public Date getEndTime() {
    return endTime;
  }

  public void setEndTime(Date endTime) {
    this.endTime = endTime;
  }

  public long getFirst() {
    return first;
  }

  public void setFirst(long first) {
    this.first = first;
  }

  public int getMaxResults() {
    return maxResults;
  }

  public void setMaxResults(int maxResults) {
    this.maxResults = maxResults;
  }
}
