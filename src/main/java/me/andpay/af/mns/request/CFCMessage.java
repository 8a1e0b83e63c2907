/*
 * A plain, non-serializable bean holding the app, type and content of a message to push.
 */
package me.andpay.af.mns.request;

/**
 * A message to push; msgType is one of {@link me.andpay.af.consts.CFCMessageTypes}.
 */
public class CFCMessage {

  private String appId;

  private String msgType;

  /**
   * Free text; nothing here checks its length or format.
   */
  private String msgContent;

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
}
