/*
 * A plain bean for an inbox query: the app, the user's party id, an optional status, and the
 * offset and page size.
 */
package me.andpay.af.mns.request;

/**
 * Filter and paging for querying one user's inbox.
 */
public class QueryCFCMessageRequest {

  private String appId;

  private String cfaPartyId;

  /**
   * Boxed, so it can be left null, unlike the primitive int status of CFCMessageRecord.
   */
  private Integer status;

  /**
   * Offset of the first row. It is a long while maxResults is an int, the same pair of types
   * VasTxnService.queryTransferBanks takes.
   */
  private long first;

  /**
   * Defaults to 0 when not set, and nothing here bounds it.
   */
  private int maxResults;

  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public String getCfaPartyId() {
    return cfaPartyId;
  }

  public void setCfaPartyId(String cfaPartyId) {
    this.cfaPartyId = cfaPartyId;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public long getFirst() {
    return first;
  }

  public void setFirst(long first) {
    this.first = first;
  }

  public int getMaxResults() {
    return maxResults;
  }

  public void setMaxResults(int maxResults) {
    this.maxResults = maxResults;
  }
}
