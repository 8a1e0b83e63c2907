/*
 * A plain bean for one pushed message, holding a business type, a message id and a message payload
 * string. Both push service interfaces return lists of it, and its msgId values are what
 * acknowledge takes back.
 */
package me.andpay.ac.term.api.push;

public class PushMessage {

  private String bizType;

  private String msgId;

  private String msgPackage;

  public String getBizType() {
    return bizType;
  }

  public void setBizType(String bizType) {
    this.bizType = bizType;
  }

  public String getMsgPackage() {
    return msgPackage;
  }

  public void setMsgPackage(String msgPackage) {
    this.msgPackage = msgPackage;
  }

  public String getMsgId() {
    return msgId;
  }

  public void setMsgId(String msgId) {
    this.msgId = msgId;
  }
}
