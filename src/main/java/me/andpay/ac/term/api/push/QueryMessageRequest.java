/*
 * The request bean passed to getHistoryMessage, holding a business type plus queryPackage. Nothing
 * here parses queryPackage; it is a free-form string.
 */
package me.andpay.ac.term.api.push;

public class QueryMessageRequest {

  private String bizType;

  private String queryPackage;

  public String getBizType() {
    return bizType;
  }

  public void setBizType(String bizType) {
    this.bizType = bizType;
  }

  public String getQueryPackage() {
    return queryPackage;
  }

  public void setQueryPackage(String queryPackage) {
    this.queryPackage = queryPackage;
  }
}
