package me.andpay.ti.lnk.protocol;

import java.util.Map;

/**
 * The error of a failed call. bizError is true when the service threw an AppBizException, whose
 * code, message and context these are; otherwise code names the server-side exception class.
 */
public class LnkError {

  private boolean bizError;

  private String code;

  private String message;

  private Map<String, String> context;

  public boolean isBizError() {
    return bizError;
  }

  public void setBizError(boolean bizError) {
    this.bizError = bizError;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public Map<String, String> getContext() {
    return context;
  }

  public void setContext(Map<String, String> context) {
    this.context = context;
  }
}
