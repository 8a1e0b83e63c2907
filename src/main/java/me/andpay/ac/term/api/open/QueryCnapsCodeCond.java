/*
 * Search condition for CNAPS codes made of an issuer id, a city code and a free-text keyword. Each
 * is an independent string that stays null when it is not set.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;

public class QueryCnapsCodeCond implements Serializable {

  private static final long serialVersionUID = 1L;

  private String issuerId;

  private String cityCode;

  private String keyword;

  public String getIssuerId() {
    return issuerId;
  }

  public void setIssuerId(String issuerId) {
    this.issuerId = issuerId;
  }

  public String getCityCode() {
    return cityCode;
  }

  public void setCityCode(String cityCode) {
    this.cityCode = cityCode;
  }

  public String getKeyword() {
    return keyword;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }
}
