/*
 * Declares the remote CFC app service in group ac-term.cfc-srv-nca: app search, attention and its
 * cancellation, resource content by record id, menu lookup and push disabling, with several
 * lookups taking a date alongside the app id.
 */
package me.andpay.ac.term.api.cfc;

import java.util.Date;
import java.util.List;

import me.andpay.ti.lnk.annotaion.LnkService;

@LnkService(serviceGroup = "ac-term.cfc-srv-nca")
public interface CFCAppService {

  List<CFCApp> searchCFCApps(SearchaCFCAppRequest request);

  List<CFCApp> getAttentionCFCApps(Date getRecordDate);

  CFCApp getCFCApp(String appId, Date lastUpdTime);

  String attention(String appId);

  String getResourceContent(Long recordId);

  void cancelAttention(String appId);

  CFCMenu getNewestMenus(String appId, Date recordUpdTime);

  /**
   * 关闭专业版服务号的推送
   * @param appId
   */
  void disableAppPush(String appId);
}
