// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ac.term.api.cms.CampaignInfo;
import me.andpay.ac.term.api.cms.CampaignListInfo;
import me.andpay.ac.term.api.cms.CampaignService;
import me.andpay.ac.term.api.cms.QueryCampaignRequest;

/**
 * The campaigns running now, with their picture ("X2") and link.
 */
class CampaignServiceImpl implements CampaignService {

  private final Store store;

  CampaignServiceImpl(Store store) {
    this.store = store;
  }

  /**
   * The running campaigns of the request's scenario, at most showNums of them when it is positive.
   */
  public List<CampaignInfo> getValidCamps(QueryCampaignRequest cond) {
    store.user();
    List<CampaignInfo> list = new ArrayList<CampaignInfo>();
    for (Store.Campaign campaign : running()) {
      if (cond.getScenario() == null || cond.getScenario().equals(campaign.scenario)) {
        list.add(toInfo(campaign));
      }
    }
    return cond.getShowNums() > 0 && list.size() > cond.getShowNums() ? list.subList(0, cond.getShowNums()) : list;
  }

  /**
   * The running campaigns shown to visitors; the app passes its app code, which selects nothing
   * here since the server serves one app.
   */
  public List<CampaignInfo> getValidCampsNoLoginV2(String appCode) {
    List<CampaignInfo> list = new ArrayList<CampaignInfo>();
    for (Store.Campaign campaign : running()) {
      if (campaign.forVisitors) {
        list.add(toInfo(campaign));
      }
    }
    return list;
  }

  private List<Store.Campaign> running() {
    Date now = new Date();
    List<Store.Campaign> list = new ArrayList<Store.Campaign>();
    for (Store.Campaign campaign : store.campaigns) {
      if (!now.before(campaign.validFrom) && now.before(campaign.validTo)) {
        list.add(campaign);
      }
    }
    return list;
  }

  private static CampaignInfo toInfo(Store.Campaign campaign) {
    CampaignInfo info = new CampaignInfo();
    info.setUrl(campaign.url);
    Map<String, String> pictures = new HashMap<String, String>();
    pictures.put("X2", campaign.picUrl);
    info.setPicResources(pictures);
    return info;
  }

  public Map<String,CampaignListInfo> getValidCampMap(QueryCampaignRequest cond) {
    throw new UnsupportedOperationException();
  }

  public List<CampaignInfo> getValidCampsNoLogin(String referrerTraderId) {
    throw new UnsupportedOperationException();
  }

  public List<CampaignInfo> getValidCampsNoLoginWithType(QueryCampaignRequest cond) {
    throw new UnsupportedOperationException();
  }

  public Map<String,CampaignListInfo> getValidCampMapNoLogin(QueryCampaignRequest cond) {
    throw new UnsupportedOperationException();
  }
}
