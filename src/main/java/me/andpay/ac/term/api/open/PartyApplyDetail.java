/*
 * Wraps an ApplyPartyRequest with a string-to-string error map and an array of memo strings. All
 * three are held by reference, so the getters return the same objects the setters received.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;
import java.util.Map;

public class PartyApplyDetail implements Serializable {

  private static final long serialVersionUID = 1L;

  private ApplyPartyRequest params;

  private Map<String, String> errors;

  private String[] memo;

  public ApplyPartyRequest getParams() {
    return params;
  }

  public void setParams(ApplyPartyRequest params) {
    this.params = params;
  }

  public Map<String, String> getErrors() {
    return errors;
  }

  public void setErrors(Map<String, String> errors) {
    this.errors = errors;
  }

  public String[] getMemo() {
    return memo;
  }

  public void setMemo(String[] memo) {
    this.memo = memo;
  }
}
