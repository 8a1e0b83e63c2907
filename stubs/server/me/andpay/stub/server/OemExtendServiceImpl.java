// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ac.consts.term.BizParaSetNames;
import me.andpay.ac.term.api.base.BizParaSet;
import me.andpay.ac.term.api.extend.BizDetail;
import me.andpay.ac.term.api.extend.SummaryDetailInfo;
import me.andpay.ac.term.api.extend.SummaryInfo;
import me.andpay.ac.term.api.extend.oem.OemExtendNoLoginService;
import me.andpay.ac.term.api.extend.oem.OemExtendService;
import me.andpay.ti.base.AppBizException;

/**
 * The promotion: its settings, the referrer link between users, and the counts of the users a
 * user referred. The server serves one app, so the app code selects nothing.
 */
class OemExtendServiceImpl implements OemExtendService, OemExtendNoLoginService {

  private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

  private final Store store;

  OemExtendServiceImpl(Store store) {
    this.store = store;
  }

  public BizParaSet getExtendConfigs(String appCode) {
    store.user();
    return getExtendConfigsNoLogin(appCode);
  }

  public BizParaSet getExtendConfigsNoLogin(String appCode) {
    BizParaSet set = new BizParaSet();
    set.setBizParas(new LinkedHashMap<String, String>(store.extendConfigs));
    return set;
  }

  public void bindReferrer(String code) throws AppBizException {
    Store.User user = store.user();
    Store.User referrer = code == null ? null : store.userByReferralCode(code.trim());
    if (referrer == null) {
      throw new AppBizException("EXT.001", "推荐码不存在");
    }
    if (referrer == user) {
      throw new AppBizException("EXT.002", "不能绑定自己为推荐人");
    }
    if (user.referrerUserName != null) {
      throw new AppBizException("EXT.003", "您已绑定推荐人");
    }
    for (Store.User up = referrer; up != null; up = store.users.get(up.referrerUserName)) {
      if (up == user) {
        throw new AppBizException("EXT.004", "不能绑定您推荐的用户为推荐人");
      }
    }
    String limit = store.extendConfigs.get(BizParaSetNames.BIND_REFERRER_DAYS_LIMIT);
    if (limit != null && System.currentTimeMillis() - user.createdAt.getTime() > Long.parseLong(limit) * DAY_MILLIS) {
      throw new AppBizException("EXT.005", "注册超过" + limit + "天，不能再绑定推荐人");
    }
    store.bindReferrer(user, referrer);
  }

  /**
   * currentmemberNum: the referred users who are members; referrerNum: all referred users.
   */
  public SummaryInfo summaryReferrer() {
    List<Store.User> referred = store.referredUsers(store.user());
    int members = 0;
    for (Store.User user : referred) {
      if (user.member) {
        members++;
      }
    }
    Map<String, String> map = new HashMap<String, String>();
    map.put("currentmemberNum", String.valueOf(members));
    map.put("referrerNum", String.valueOf(referred.size()));
    SummaryInfo info = new SummaryInfo();
    info.setSummaryInfo(map);
    return info;
  }

  public List<SummaryDetailInfo> getExtendCountDetail() {
    List<Store.User> referred = store.referredUsers(store.user());
    List<SummaryDetailInfo> list = new ArrayList<SummaryDetailInfo>();
    list.add(detail("全部", referred, -1));
    for (int level = 0; level < Store.LEVEL_NAMES.length; level++) {
      list.add(detail(Store.LEVEL_NAMES[level], referred, level));
    }
    return list;
  }

  private SummaryDetailInfo detail(String name, List<Store.User> referred, int level) {
    List<BizDetail> details = new ArrayList<BizDetail>();
    for (Store.User user : referred) {
      int userLevel = store.memberLevel(user);
      if (level >= 0 && userLevel != level) {
        continue;
      }
      BizDetail detail = new BizDetail();
      detail.setUserName(user.userName.substring(0, 3) + "****" + user.userName.substring(7));
      detail.setPartyName(user.partyIds.isEmpty() ? null : store.parties.get(user.partyIds.get(0)).partyName);
      detail.setLevelName(Store.LEVEL_NAMES[userLevel]);
      detail.setBindTime(user.referrerBoundAt);
      details.add(detail);
    }
    SummaryDetailInfo info = new SummaryDetailInfo();
    info.setCurLevelName(name);
    info.setCount(details.size());
    info.setBizDetails(details);
    return info;
  }
}
