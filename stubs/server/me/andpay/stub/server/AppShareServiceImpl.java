// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import me.andpay.ac.term.api.share.AppShareGenRequest;
import me.andpay.ac.term.api.share.AppShareGenResponse;
import me.andpay.ac.term.api.share.AppShareService;
import me.andpay.ti.base.AppRtException;

/**
 * Share contents from the one share template of the app ("stp_exhibition_oem_genyao_share"); the
 * link is the registration page with the user's referral code.
 */
class AppShareServiceImpl implements AppShareService {

  private static final String TEMPLATE_ID = "stp_exhibition_oem_genyao_share";

  private final Store store;

  AppShareServiceImpl(Store store) {
    this.store = store;
  }

  public AppShareGenResponse getShareData(AppShareGenRequest request) {
    Store.User user = store.user();
    if (request == null || !TEMPLATE_ID.equals(request.getTemplateId())) {
      throw new AppRtException("分享模板不存在");
    }
    AppShareGenResponse response = new AppShareGenResponse();
    response.setTitle("邀请您一起开通收款");
    response.setContent("注册时填写推荐码 " + user.referralCode + "，实名认证后即可收款、提现。");
    response.setUrl(store.webHost + "/share/register?referrerCode=" + user.referralCode);
    response.setIconUrl(store.shareIconUrl);
    return response;
  }
}
