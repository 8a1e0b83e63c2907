/*
 * A JPA entity for a message sent to many users of one app at once. It holds the app, type,
 * content, an optional attached resource id, whether it goes to all users, the audit party and the
 * push time, under a generated key.
 */
package me.andpay.af.mns.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A message pushed to many users of one app at once.
 */
@Entity
public class CFCMassMessage implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The persistence provider assigns this key when the row is persisted, so it is null on a new
   * instance until then.
   */
  @Id
  @GeneratedValue
  private Long idSysMsg;

  private String appId;

  private String msgType;

  private String msgContent;

  private Long idResource; // 附加素材id

  /**
   * Boxed Boolean, so it has three states: true, false, or null while unset; unboxing null throws
   * NullPointerException.
   */
  private Boolean allUser;

  /**
   * Boxed Integer, so it can be null, unlike the primitive int status codes elsewhere.
   */
  private Integer auditParty;

  /**
   * The setter keeps and the getter returns the same Date instance.
   */
  private Date pushTime;

  public Long getIdSysMsg() {
    return idSysMsg;
  }

  public void setIdSysMsg(Long idSysMsg) {
    this.idSysMsg = idSysMsg;
  }

  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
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

  public Long getIdResource() {
    return idResource;
  }

  public void setIdResource(Long idResource) {
    this.idResource = idResource;
  }

  public Boolean getAllUser() {
    return allUser;
  }

  public void setAllUser(Boolean allUser) {
    this.allUser = allUser;
  }

  public Integer getAuditParty() {
    return auditParty;
  }

  public void setAuditParty(Integer auditParty) {
    this.auditParty = auditParty;
  }

  public Date getPushTime() {
    return pushTime;
  }

  public void setPushTime(Date pushTime) {
    this.pushTime = pushTime;
  }
}
