/*
 * A serializable bean for one push message: an id, the business type and app, the recipient, the
 * content, a status String and a creation Date. All are set through plain setters with no checks.
 */
package me.andpay.ti.push.api;

import java.io.Serializable;
import java.util.Date;

/**
 * A message handed to the push library; status is one of
 * {@link me.andpay.af.consts.PushMessagStatuses}.
 */
public class PushMessage implements Serializable {

  /**
   * Fixing the id stops Java serialization from computing one from the class shape, so changing
   * fields keeps the same id.
   */
  private static final long serialVersionUID = 1L;

  private String id;

  private String bizType;

  private String appId;

  private String to;

  private String content;

  private String status;

  /**
   * The setter keeps the caller's Date object, so changing that object later changes this
   * message's time too.
   */
  private Date createTime;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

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

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public Date getCreateTime() {
    return createTime;
  }

  public void setCreateTime(Date createTime) {
    this.createTime = createTime;
  }
}
