/*
 * Submits the password typed on the last registration page and, when it succeeds, hands the number
 * to the login page. submitPassword reads the shared LoginRegContext from the scope cache, builds
 * one async EventRequest on either the initial-password action or the apply-party action, shows a
 * progress dialog and waits. Both outcomes end in goLogin, which closes that dialog, stores the
 * number in the app context and brings up the login page. The LoginRegContext must already be
 * cached before either method runs, since both read its fields directly.
 */
package me.andpay.oem.kb.biz.reg.presenter;

import android.content.Intent;

import com.google.inject.Inject;

import me.andpay.ac.term.api.open.InitPasswordRequest;
import me.andpay.ac.term.api.open.PartyResiterRequest;
import me.andpay.ac.term.api.open.PartyResiterResponse;
import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.login.activity.UserLoginActivity;
import me.andpay.oem.kb.biz.reg.action.LoginRegisterPartyAction;
import me.andpay.oem.kb.biz.reg.activity.RegSetPasswordActivity;
import me.andpay.oem.kb.biz.reg.callback.impl.LoginRegisterPartyCallbackImpl;
import me.andpay.oem.kb.biz.reg.constants.UserStateConstant;
import me.andpay.oem.kb.biz.reg.databind.RegSetPasswordInfo;
import me.andpay.oem.kb.biz.reg.helper.RegisterRepository;
import me.andpay.oem.kb.biz.reg.model.LoginRegContext;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.util.BeanUtils;

/**
 * The password page. A user whose state is SET_PASSWORD already exists and only sets the initial
 * password; any other state registers the number as a new user with this password (and the
 * optional invitation code), then goes to the login page with the number filled in.
 */
public class RegSetPasswordPresenter extends BasePresenter<RegSetPasswordActivity> {

    /**
     * Guice-injected; assembleRegisterInfo gives the base registration fields for the number, and
     * these are copied into the register request.
     */
    @Inject
    private RegisterRepository registerRepository;

    public void submitPassword(RegSetPasswordInfo info) {
        LoginRegContext loginRegContext = ScopeDataRepository.singleton().getCacheData(LoginRegContext.class);
        // One request serves both branches: each branch opens it on its own action with its own
        // callback, and it is submitted once below.
        EventRequest request = generateSubmitRequest();

        if (loginRegContext.getUserState() == UserStateConstant.SET_PASSWORD) {
            InitPasswordRequest initPasswordRequest = new InitPasswordRequest();
            initPasswordRequest.setPassword(info.getPassword());
            request.open(LoginRegisterPartyAction.DOMAIN_NAME, LoginRegisterPartyAction.INITIAL_PASSWORD,
                    EventRequest.Pattern.async);
            request.getSubmitData().put(LoginRegisterPartyAction.PARA_INIT_PASSWORD_REQUEST, initPasswordRequest);
            // The shared callback ignores this result, so the page finishes the flow here.
            request.callBack(new LoginRegisterPartyCallbackImpl(this) {
                @Override
                public void initialPasswordSuccess(String resultStr) {
                    // The reply can arrive after the user has left the page, and goLogin works on
                    // the page, so it runs only while the page is active.
                    if (isPageActive()) {
                        goLogin();
                    }
                }
            });
        } else {
            PartyResiterRequest partyResiterRequest = new PartyResiterRequest();
            // The assembled fields are copied first, so the password and invitation code set next
            // overwrite any same-named values the copy brought in.
            BeanUtils.copyProperties(registerRepository.assembleRegisterInfo(loginRegContext.getPhoneNumber()),
                    partyResiterRequest);
            partyResiterRequest.setPassword(info.getPassword());
            // The code is passed as typed; an empty code is not filtered out here.
            partyResiterRequest.setInvitationCode(info.getInvitationCode());
            request.open(LoginRegisterPartyAction.DOMAIN_NAME, LoginRegisterPartyAction.APPLY_PARTY,
                    EventRequest.Pattern.async);
            request.getSubmitData().put(LoginRegisterPartyAction.PARA_APPLY_PARTY_REQUEST, partyResiterRequest);
            request.callBack(new LoginRegisterPartyCallbackImpl(this));
        }

        request.submit();
        // The dialog opens after submit, but it stays up because the request is async; goLogin
        // closes it.
        ProcessDialogUtil.showDialog(getPage(), getPage().getResources().getString(R.string.lam_submitting_str));
    }

    /**
     * The response is not read; reaching this method is enough to finish the flow the same way as
     * the initial-password path.
     */
    public void onApplyPartySuccess(PartyResiterResponse partyResiterResponse) {
        goLogin();
    }

    /**
     * The password is set: the login page opens with this number filled in.
     */
    private void goLogin() {
        ProcessDialogUtil.closeDialog();
        ToastTools.centerToast(getPage(), getPage().getResources().getString(R.string.lam_complete_setpassword_str));

        LoginRegContext loginRegContext = ScopeDataRepository.singleton().getCacheData(LoginRegContext.class);
        // The number goes into the app context under newLoginUser, not into the intent.
        getPage().getAppContext().setAttribute("newLoginUser", loginRegContext.getPhoneNumber());
        Intent intent = new Intent(getPage(), UserLoginActivity.class);
        // With CLEAR_TOP, a login page already in the task is brought forward and every page above
        // it is closed, so the registration pages do not stay on the stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getPage().startActivity(intent);
        getPage().finish();
    }
}
