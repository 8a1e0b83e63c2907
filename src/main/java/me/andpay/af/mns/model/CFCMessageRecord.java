/*
 * A JPA entity for one message in one user's inbox. It holds the app, the user's party id, a
 * system message id, type, content, status code and creation time, under a generated key.
 */
package me.andpay.af.mns.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * One message in a user's inbox; status is an {@link me.andpay.af.consts.AfConstants.MessageStatus} code.
 */
@Entity
public class CFCMessageRecord implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The persistence provider assigns this key on persist, so it is null before that.
   */
  @Id
  @GeneratedValue
  private Long idRecord;

  private String appId;

  private String cfaPartyId;

  /**
   * This field has the same name and type as CFCMassMessage's generated key.
   */
  private Long idSysMsg;

  private String msgType;

  private String msgContent;

  /**
   * Primitive int, so a new record reads status 0 until set and has no null state, unlike the
   * Integer status filter of QueryCFCMessageRequest.
   */
  private int status;

  /**
   * The setter keeps and the getter returns the same Date instance.
   */
  private Date createTime;

  public Long getIdRecord() {
    return idRecord;
  }

  public void setIdRecord(Long idRecord) {
    this.idRecord = idRecord;
  }

  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public String getCfaPartyId() {
    return cfaPartyId;
  }

  public void setCfaPartyId(String cfaPartyId) {
    this.cfaPartyId = cfaPartyId;
  }

  public Long getIdSysMsg() {
    return idSysMsg;
  }

  public void setIdSysMsg(Long idSysMsg) {
    this.idSysMsg = idSysMsg;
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

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public Date getCreateTime() {
    return createTime;
  }

  public void setCreateTime(Date createTime) {
    this.createTime = createTime;
  }
}
