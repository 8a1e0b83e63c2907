/*
 * Criteria passed to CFCAppService.searchCFCApps; every field is a nullable reference type that
 * stays null unless its setter is called, so any criterion can be left unset.
 */
package me.andpay.ac.term.api.cfc;

public class SearchaCFCAppRequest {

  private String appVagueName;

  private String appType;

  /**
   * Integer rather than int, so an unset limit (null) stays distinct from zero.
   */
  private Integer maxResults;

  private Long maxIdApp;

  public String getAppVagueName() {
    return appVagueName;
  }

  public void setAppVagueName(String appVagueName) {
    this.appVagueName = appVagueName;
  }

  public String getAppType() {
    return appType;
  }

  public void setAppType(String appType) {
    this.appType = appType;
  }

  public Integer getMaxResults() {
    return maxResults;
  }

  public void setMaxResults(Integer maxResults) {
    this.maxResults = maxResults;
  }

  public Long getMaxIdApp() {
    return maxIdApp;
  }

  public void setMaxIdApp(Long maxIdApp) {
    this.maxIdApp = maxIdApp;
  }

}
