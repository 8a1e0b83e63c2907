/*
 * Reply to a party self-authentication with only a success flag, which stays false until it is
 * set.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;

public class PartySelfAuthResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  private boolean success;

  public boolean isSuccess() {
    return success;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }
}
