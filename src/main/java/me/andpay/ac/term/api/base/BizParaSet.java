/*
 * A serializable wrapper around a string map of business parameters, with a lookup that tolerates
 * a missing map.
 */
package me.andpay.ac.term.api.base;

import java.io.Serializable;
import java.util.Map;

public class BizParaSet implements Serializable {

  private static final long serialVersionUID = 1L;

  private Map<String, String> bizParas;

  public Map<String, String> getBizParas() {
    return bizParas;
  }

  public void setBizParas(Map<String, String> bizParas) {
    this.bizParas = bizParas;
  }

  /**
   * Returns null both when no map is set and when the key is absent, so callers cannot tell the
   * two apart.
   */
  public String getStringValue(String key) {
    return bizParas == null ? null : bizParas.get(key);
  }
}
