/*
 * Settlement account parameters held as a name-to-value map, kept by reference. It has the same
 * shape as T0StlOpenParas but is a separate type.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;
import java.util.Map;

public class D0StlOpenParas implements Serializable {

  private static final long serialVersionUID = 1L;

  private Map<String, Object> stlAccountParas;

  public Map<String, Object> getStlAccountParas() {
    return stlAccountParas;
  }

  public void setStlAccountParas(Map<String, Object> stlAccountParas) {
    this.stlAccountParas = stlAccountParas;
  }
}
