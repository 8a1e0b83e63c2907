/*
 * Keeps one shared map from page URL to a saved vertical scroll offset, so a web view can record
 * where a page was scrolled and restore it later.
 */
package me.andpay.webview;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ti.util.StringUtil;

public class AndpayWebViewCacheManager {

  private static AndpayWebViewCacheManager andpayWebViewCacheManager;

  /**
   * Keyed by the exact URL string; a later record for the same URL overwrites the earlier one.
   */
  private Map<String,Integer> webviewProgressCaches = new HashMap<String, Integer>();

  private AndpayWebViewCacheManager(){}

  public static AndpayWebViewCacheManager singleton(){
    if (andpayWebViewCacheManager == null){
      synchronized (AndpayWebViewCacheManager.class){
        andpayWebViewCacheManager = new AndpayWebViewCacheManager();
      }
    }
    return andpayWebViewCacheManager;
  }

  public void recordScrollY(String url,int scrollY){
    if (StringUtil.isBlank(url)){
      return;
    }
    webviewProgressCaches.put(url,scrollY);
  }

  public int getScrollY(String url){
    if (StringUtil.isNotBlank(url) && webviewProgressCaches.containsKey(url)){
      return webviewProgressCaches.get(url);
    }
    // Blank or never-recorded URLs fall back to 0, the top of the page.
    return 0;
  }
}
