/*
 * Reply to a liveness check: a success flag that is false by default, and a message string that is
 * null until set.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;

public class LivenessCheckResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  private boolean success;

  private String message;

  public boolean isSuccess() {
    return success;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
