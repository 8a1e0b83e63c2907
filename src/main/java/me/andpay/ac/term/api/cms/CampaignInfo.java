/*
 * Serializable campaign data: a URL plus picture resources keyed by string.
 */
package me.andpay.ac.term.api.cms;

import java.io.Serializable;
import java.util.Map;

public class CampaignInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private String url;

  /**
   * The same map instance the setter received; null until set.
   */
  private Map<String, String> picResources;

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public Map<String, String> getPicResources() {
    return picResources;
  }

  public void setPicResources(Map<String, String> picResources) {
    this.picResources = picResources;
  }
}
