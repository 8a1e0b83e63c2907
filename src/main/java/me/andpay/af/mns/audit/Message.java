/*
 * A serializable bean for a message under audit. It holds the id, merchant, type, content, audit
 * status and creation time, and its plain accessors check nothing.
 */
package me.andpay.af.mns.audit;

import java.io.Serializable;
import java.util.Date;

/**
 * A message under audit, as listed by MessageAuditService.queryMessage.
 * auditStatus holds a {@link MessageStatus} code.
 */
public class Message implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Boxed Long, so it stays null until set, unlike AuditResult's primitive messageId.
   */
  private Long id;

  private String merchantName;

  private String msgType;

  private String msgContent;

  /**
   * Boxed Byte, unlike AuditResult's primitive byte, so an unset status reads as null and unboxing
   * it then throws NullPointerException.
   */
  private Byte auditStatus;

  /**
   * The setter keeps and the getter returns the same Date instance, so a caller's later change to
   * it shows in the message.
   */
  private Date gmtCreated;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getMerchantName() {
    return merchantName;
  }

  public void setMerchantName(String merchantName) {
    this.merchantName = merchantName;
  }

  public String getMsgType() {
    return msgType;
  }

  public void setMsgType(String msgType) {
    this.msgType = msgType;
  }

  public String getMsgContent() {
    return msgContent;
  }

  public void setMsgContent(String msgContent) {
    this.msgContent = msgContent;
  }

  public Byte getAuditStatus() {
    return auditStatus;
  }

  public void setAuditStatus(Byte auditStatus) {
    this.auditStatus = auditStatus;
  }

  public Date getGmtCreated() {
    return gmtCreated;
  }

  public void setGmtCreated(Date gmtCreated) {
    this.gmtCreated = gmtCreated;
  }
}
