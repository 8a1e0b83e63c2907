/*
 * A serializable outcome of an operation: a success flag and a response message.
 */
package me.andpay.ac.term.api.base;

import java.io.Serializable;

public class OperationResult implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Defaults to false, so a result built without setting it reads as failed.
   */
  private boolean success;

  private String respMessage;

  public boolean isSuccess() {
    return success;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }

  public String getRespMessage() {
    return respMessage;
  }

  public void setRespMessage(String respMessage) {
    this.respMessage = respMessage;
  }
}
