/*
 * Persistent JPA entity for one one-to-one message. It records the target app and party, the
 * message type and content, an optional attached resource id, create and update times, and the
 * publish id set on push. It is Serializable because the query service returns it in lists and
 * paged results.
 */
package me.andpay.af.mns.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class CFCP2PMessage implements Serializable {

  /**
   * Fixed stream version, so serialized instances stay readable across builds while the fields
   * remain compatible.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Primary key filled in by the persistence provider on insert, so it is null on a new, unsaved
   * instance.
   */
  @Id
  @GeneratedValue
  private Long idSysMsg;

  private String appId;

  private String cfaPartyId;

  private String attentionPartyId;

  private String msgType;

  private String msgContent;

  /**
   * 附加素材id
   */
  private Long idResource;

  /**
   * Creation time, distinct from updTime, which changes on later updates.
   */
  private Date createTime;

  private Date updTime;

  /**
   * 推送时设置的publish id
   */
  private String pushTraceNo;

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

  public String getCfaPartyId() {
    return cfaPartyId;
  }

  public void setCfaPartyId(String cfaPartyId) {
    this.cfaPartyId = cfaPartyId;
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

  public Date getCreateTime() {
    return createTime;
  }

  public void setCreateTime(Date createTime) {
    this.createTime = createTime;
  }

  public Date getUpdTime() {
    return updTime;
  }

  public void setUpdTime(Date updTime) {
    this.updTime = updTime;
  }

  /**
   * Publish id recorded when the message was pushed; null until a push has set it.
   */
  public String getPushTraceNo() {
    return pushTraceNo;
  }

  public void setPushTraceNo(String pushTraceNo) {
    this.pushTraceNo = pushTraceNo;
  }

  public String getAttentionPartyId() {
    return attentionPartyId;
  }

  public void setAttentionPartyId(String attentionPartyId) {
    this.attentionPartyId = attentionPartyId;
  }

  /**
   * Concatenates every field, including the full msgContent, so the text grows with the content;
   * null fields print as "null".
   */
  @Override
  public String toString() {
    return "CFCP2PMessage [idSysMsg=" + idSysMsg + ", appId=" + appId
      + ", cfaPartyId=" + cfaPartyId + ", attentionPartyId="
      + attentionPartyId + ", msgType=" + msgType + ", msgContent="
      + msgContent + ", idResource=" + idResource + ", createTime="
      + createTime + ", updTime=" + updTime + ", pushTraceNo=" + pushTraceNo
      + "]";
  }


}
