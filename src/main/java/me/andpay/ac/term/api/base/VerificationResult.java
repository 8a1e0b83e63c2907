/*
 * A serializable verification outcome: a validity flag, a code and an error message.
 */
package me.andpay.ac.term.api.base;

import java.io.Serializable;

public class VerificationResult implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * False until set, so an untouched result counts as not valid, while code and errorMessage stay
   * null.
   */
  private boolean valid;

  private String code;

  private String errorMessage;

  public boolean isValid() {
    return valid;
  }

  public void setValid(boolean valid) {
    this.valid = valid;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }
}
