/*
 * A serializable announcement with business type, title, content and publish time, returned in
 * lists by the AnnouncementService queries.
 */
package me.andpay.ac.term.api.info.mc;

import java.io.Serializable;
import java.util.Date;

/**
 * An announcement published to the app's users, newest first in query results.
 */
public class AposAnnouncement implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * One of the business types that the AnnouncementCond busTypes set selects on.
   */
  private String busType;

  private String title;

  private String content;

  /**
   * Date is mutable and is stored and returned as the same instance, so changing it from outside
   * changes this announcement.
   */
  private Date publishTime;

  public String getBusType() {
    return busType;
  }

  public void setBusType(String busType) {
    this.busType = busType;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public Date getPublishTime() {
    return publishTime;
  }

  public void setPublishTime(Date publishTime) {
    this.publishTime = publishTime;
  }
}
