package me.andpay.ti.lnk.protocol;

/**
 * The envelope of one reply: the result, or the error, and the caller's session id.
 */
public class LnkReply {

  private String sessionId;

  private Object result;

  private LnkError error;

  public String getSessionId() {
    return sessionId;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  public Object getResult() {
    return result;
  }

  public void setResult(Object result) {
    this.result = result;
  }

  public LnkError getError() {
    return error;
  }

  public void setError(LnkError error) {
    this.error = error;
  }
}
