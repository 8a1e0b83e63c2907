/*
 * Sends each action on the "me" page to its destination. Three methods build a web address from a
 * DhcHelper host plus a fixed page suffix and open it through PageRouterModuleManager. Three start
 * an activity with an Intent, and one of these is gated on login and privileges. The share action
 * instead submits an asynchronous request whose result goes to a callback, and shows a progress
 * dialog while it waits.
 */
package me.andpay.oem.kb.biz.home.me;

import android.content.Intent;

import com.google.inject.Inject;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ac.term.api.share.AppShareGenRequest;
import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.app.module.PageRouterModuleManager;
import me.andpay.oem.kb.biz.home.card.helper.DhcHelper;
import me.andpay.oem.kb.biz.scm.activity.AccountSafeActivity;
import me.andpay.oem.kb.biz.scm.activity.MoreSetActivity;
import me.andpay.oem.kb.biz.scm.activity.MyDetailActivity;
import me.andpay.oem.kb.biz.scm.callback.impl.ShareInvitationCallbackImpl;
import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.oem.kb.common.repository.AppStateRepository;
import me.andpay.oem.kb.common.repository.UserStateRepository;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.EventRequest;

/**
 * Presenter bound to MeFragment; every method reaches the fragment, and through it the activity,
 * with getPage().
 */
public class MePresenter extends BasePresenter<MeFragment> {

    @Inject
    private AppStateRepository appStateRepository;

    @Inject
    private UserStateRepository userStateRepository;


    public void jumpToMyPlan() {
        // The query string picks the starting screen of the web host, giving a URL of the form
        // host + "?firstPage=mySchedules".
        String myPlanUrl = DhcHelper.getDhcWebHost() + "?firstPage=mySchedules";
        PageRouterModuleManager.openWithRoute(getPage().getActivity(), myPlanUrl, null);
    }

    public void jumpToHelpCenter() {
        // The page name is concatenated directly onto the host, with no separator added here; the
        // same holds for the contact page below.
        String helpCenterUrl = DhcHelper.getDhcAppTermHost() + "genyaoHelpIndex";
        PageRouterModuleManager.openWithRoute(getPage().getActivity(), helpCenterUrl, null);
    }

    public void jumpToContactUs() {
        String contactUsUrl = DhcHelper.getDhcAppTermHost() + "genyaoContactIndex";
        PageRouterModuleManager.openWithRoute(getPage().getActivity(), contactUsUrl, null);
    }

    public void jumpToShareApp() {
        // The fragment builds the request, which is routed to the "getShareData" method of the
        // share-invitation action in async mode and answered through ShareInvitationCallbackImpl,
        // holding this page.
        EventRequest request = getPage().generateSubmitRequest();
        request.open("/biz/shareInvitation.action", "getShareData", EventRequest.Pattern.async);
        request.callBack(new ShareInvitationCallbackImpl(getPage()));

        Map<String, Object> submitData = new HashMap<>();
        // The share generation request is the only entry in the submit map, stored under this key.
        submitData.put("share_gen_request_extra", buildShareGenRequest());

        request.submit(submitData);
        // The dialog is shown after submit; because the pattern is async, submit returns before
        // any result reaches the callback.
        ProcessDialogUtil.showDialog(getPage().getActivity(), "获取分享信息");
    }

    public void jumpToMyDetail() {
        // A logged-out user gets no navigation and no feedback.
        if (getPage().isLogin()) {
            // Reads the "party" attribute from the app context and casts it to PartyInfo, so a
            // logged-in session is expected to carry it.
            PartyInfo partyInfo = (PartyInfo) getPage().getAppContext().getAttribute("party");
            // Detail opens only when the privilege map has key "08" or "09"; with neither, the tap
            // is silently ignored.
            if (partyInfo.getPrivileges().containsKey("08") || partyInfo.getPrivileges().containsKey("09")) {
                Intent intent = new Intent(getPage().getActivity(), MyDetailActivity.class);
                getPage().startActivity(intent);
            }
        }
    }

    public void jumpToAccountSafe() {
        Intent intent = new Intent(getPage().getActivity(), AccountSafeActivity.class);
        getPage().startActivity(intent);
    }

    public void jumpToMoreSet() {
        Intent intent = new Intent(getPage().getActivity(), MoreSetActivity.class);
        getPage().startActivity(intent);
    }

    private AppShareGenRequest buildShareGenRequest() {
        AppShareGenRequest appShareGenRequest = new AppShareGenRequest();
        // Only the template id is set; every other field of the request keeps its default.
        appShareGenRequest.setTemplateId("stp_exhibition_oem_genyao_share");

        return appShareGenRequest;
    }
}
