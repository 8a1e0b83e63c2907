/*
 * Starts a background refresh of the current user's party info only when the cached "party"
 * attribute is missing or its apply status is blank or "0"; the result goes to a callback built
 * around the calling fragment.
 */
package me.andpay.oem.kb.biz.home.util;

import me.andpay.oem.kb.biz.scm.callback.impl.RefreshUserPartyInfoCallbackImpl;
import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.oem.kb.common.fragment.DhcBaseFragment;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;

/** 刷新工具类
 */
public class RefreshUtil {

  /**
   * 检查是否需要刷新当前用户信息
   * @param fragment
   */
  public static void refreshPartyInfo(DhcBaseFragment fragment) {
    PartyInfo party = (PartyInfo) fragment.getAppContext().getAttribute("party");
    // Any other non-blank status, such as "1", skips the request and keeps the cached party as it
    // is.
    if(party == null || StringUtil.isBlank(party.getApplyStatus()) || "0".equals(party.getApplyStatus())) {
      EventRequest request = fragment.generateSubmitRequest();
      request.open("/scm/refreshUserPartyInfo.action", "refreshUserPartyInfo",
          EventRequest.Pattern.async);
      request.callBack(new RefreshUserPartyInfoCallbackImpl(fragment));
      request.submit();
    }
  }
}
