/*
 * A serializable bean that carries a message as three strings: id, type and content.
 */
package me.andpay.af.mns.msg;

import java.io.Serializable;

/**
 * A stored message with its resources resolved, as built by CFCPushService.convertToBizMessage.
 */
public class BizMessage implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * A String, whereas the entities in this document key messages by Long, so a numeric id travels
   * as text here.
   */
  private String messageId;

  private String messageType;

  private String content;

  public String getMessageId() {
    return messageId;
  }

  public void setMessageId(String messageId) {
    this.messageId = messageId;
  }

  public String getMessageType() {
    return messageType;
  }

  public void setMessageType(String messageType) {
    this.messageType = messageType;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }
}
