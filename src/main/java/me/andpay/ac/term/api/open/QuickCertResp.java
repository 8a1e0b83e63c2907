/*
 * Reply that carries only the name of the next step to take, as a string.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;

public class QuickCertResp implements Serializable {

  private static final long serialVersionUID = 1L;

  private String nextStep;

  public String getNextStep() {
    return nextStep;
  }

  public void setNextStep(String nextStep) {
    this.nextStep = nextStep;
  }
}
