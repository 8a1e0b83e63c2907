package me.andpay.ac.term.api.xds.zmxy;

import java.io.Serializable;

/**
 * Outcome of a Zhima call: success, the reason when it failed, and the score of a score query.
 */
public class ZMXYResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  private boolean success;

  private String resultMsg;

  private String score;

  public boolean isSuccess() {
    return success;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }

  public String getResultMsg() {
    return resultMsg;
  }

  public void setResultMsg(String resultMsg) {
    this.resultMsg = resultMsg;
  }

  public String getScore() {
    return score;
  }

  public void setScore(String score) {
    this.score = score;
  }
}
