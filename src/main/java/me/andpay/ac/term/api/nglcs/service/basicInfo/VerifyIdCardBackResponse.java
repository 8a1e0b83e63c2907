/*
 * Reply that carries only a validity flag for an ID card back check; the flag stays false unless
 * it is set.
 */
package me.andpay.ac.term.api.nglcs.service.basicInfo;

import java.io.Serializable;

public class VerifyIdCardBackResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  private boolean validity;

  public boolean isValidity() {
    return validity;
  }

  public void setValidity(boolean validity) {
    this.validity = validity;
  }
}
