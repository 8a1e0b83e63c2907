/*
 * Common shape for service replies: a success flag plus a response code and a response message.
 * They are set either all at once by the three-argument constructor or one by one through the
 * setters.
 */
package me.andpay.ac.term.api.nglcs.service;

import java.io.Serializable;

public class AbstractResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  private boolean success;

  private String respCode;

  private String respMessage;

  /**
   * The no-argument form leaves success false and both strings null, so a reply built this way
   * must set success explicitly to report success.
   */
  public AbstractResponse() {
  }

  public AbstractResponse(boolean success, String respCode, String respMessage) {
    this.success = success;
    this.respCode = respCode;
    this.respMessage = respMessage;
  }

  public boolean isSuccess() {
    return success;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }

  public String getRespCode() {
    return respCode;
  }

  public void setRespCode(String respCode) {
    this.respCode = respCode;
  }

  public String getRespMessage() {
    return respMessage;
  }

  public void setRespMessage(String respMessage) {
    this.respMessage = respMessage;
  }
}
