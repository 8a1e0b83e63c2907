/*
 * Enumerates a message's audit states, each pairing a byte code from 1 to 5 with a Chinese
 * description, and maps a code back to its state.
 */
package me.andpay.af.mns.audit;

public enum MessageStatus {

  PendingAudit(Byte.parseByte("1"), "待审核"),
  ApproveAudit(Byte.parseByte("2"), "审核通过"),
  ApproveAuditSendSuccess(Byte.parseByte("3"), "审核通过发送成功"),
  ApproveAuditSendFailure(Byte.parseByte("4"), "审核通过发送失败"),
  RejectAudit(Byte.parseByte("5"), "审核拒绝");

  public final byte status;
  public final String description;

  private MessageStatus(byte status, String description) {
    this.status = status;
    this.description = description;
  }

  /**
   * Scans every constant in declaration order; an unknown code such as 0 or 6 returns null, so
   * callers must check for it.
   */
  public static MessageStatus parse(byte status) {
    for (MessageStatus ms : values()) {
      if (ms.status == status) {
        return ms;
      }
    }
    return null;
  }
}
