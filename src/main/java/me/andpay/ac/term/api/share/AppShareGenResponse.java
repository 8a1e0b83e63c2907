/*
 * Share contents returned by AppShareService.getShareData: a title, body text, the link to share
 * and the link of its icon, all held as strings.
 */
package me.andpay.ac.term.api.share;

import java.io.Serializable;

public class AppShareGenResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  private String title;

  private String content;

  /**
   * The url and iconUrl fields are plain strings with no checking here, so a null or malformed
   * link passes through unchanged.
   */
  private String url;

  private String iconUrl;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }
}
