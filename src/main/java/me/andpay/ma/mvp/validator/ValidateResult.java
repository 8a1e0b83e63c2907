package me.andpay.ma.mvp.validator;

/**
 * Outcome of a validation: whether it passed, the message to show when it did not, and the
 * priority of that message (1 is the highest). A new instance has not passed.
 */
public class ValidateResult {
  private boolean result;

  private String message;

  private int priority;

  public boolean isResult() {
    return result;
  }

  public void setResult(boolean result) {
    this.result = result;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public int getPriority() {
    return priority;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }
}
