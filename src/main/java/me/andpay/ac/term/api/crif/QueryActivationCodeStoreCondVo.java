/*
 * A serializable query condition with a single code type string, null until a caller sets it.
 */
package me.andpay.ac.term.api.crif;

import java.io.Serializable;

public class QueryActivationCodeStoreCondVo implements Serializable {

  private static final long serialVersionUID = 1L;

  private String codeType;

  public String getCodeType() {
    return codeType;
  }

  public void setCodeType(String codeType) {
    this.codeType = codeType;
  }
}
