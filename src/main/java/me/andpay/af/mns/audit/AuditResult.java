package me.andpay.af.mns.audit;

import java.io.Serializable;

/**
 * Outcome of auditing one message: its id and the {@link MessageStatus} code it has now.
 */
public class AuditResult implements Serializable {

  private static final long serialVersionUID = 1L;

  private long messageId;

  private byte auditStatus;

  public long getMessageId() {
    return messageId;
  }

  public void setMessageId(long messageId) {
    this.messageId = messageId;
  }

  public byte getAuditStatus() {
    return auditStatus;
  }

  public void setAuditStatus(byte auditStatus) {
    this.auditStatus = auditStatus;
  }
}
