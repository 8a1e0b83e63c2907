package me.andpay.oem.kb.biz.reg.presenter;

import android.content.Context;

import me.andpay.component.duid.DUIDManager;
import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.mobile.eventbus.AMBlock;
import me.andpay.mobile.eventbus.AMDispatchTools;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.login.UserLoginUtil;
import me.andpay.oem.kb.biz.reg.action.DeviceAuthActionV2;
import me.andpay.oem.kb.biz.reg.action.LoginRegisterPartyAction;
import me.andpay.oem.kb.biz.reg.activity.UserPhoneNumberActivity;
import me.andpay.oem.kb.biz.reg.callback.impl.DeviceAuthCallbackImpl;
import me.andpay.oem.kb.biz.reg.callback.impl.LoginRegisterPartyCallbackImpl;
import me.andpay.oem.kb.biz.reg.constants.UserStateConstant;
import me.andpay.oem.kb.common.contextdata.DeviceInfo;
import me.andpay.oem.kb.common.util.AppCookiesUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;

/**
 * The phone number page: asks the server whether this device is trusted for the number. A trusted
 * device goes on by the user's state (log in, or set a password); otherwise a code is texted to the
 * number and the verification page opens.
 */
public class UserPhoneNumberPresenter extends BasePresenter<UserPhoneNumberActivity> {

    /**
     * The device needs its DUID before the server can tell whether it is trusted; a device without
     * one registers it first, off the main thread.
     */
    public void checkDUIDAndSubmitPhoneNumber(final String phoneNumber) {
        ProcessDialogUtil.showDialog(getPage(), getPage().getResources().getString(R.string.lam_verificating_str));

        final Context context = getPage().getApplicationContext();
        String duid = DUIDManager.getInstance(context).getLocalDUID();
        if (StringUtil.isNotBlank(duid)) {
            submitPhoneNumber(phoneNumber, duid);
            return;
        }

        AMDispatchTools.dispatchToBackground(new AMBlock() {
            @Override
            public void invokeBlock() {
                final String newDuid = DUIDManager.getInstance(context).getDuidSynchronized();
                AMDispatchTools.dispatchToMain(new AMBlock() {
                    @Override
                    public void invokeBlock() {
                        if (!isPageActive()) {
                            return;
                        }
                        if (StringUtil.isBlank(newDuid)) {
                            showErrorMsg(getPage().getResources().getString(R.string.lam_operate_failed_str));
                        } else {
                            submitPhoneNumber(phoneNumber, newDuid);
                        }
                    }
                });
            }
        });
    }

    /**
     * The number and the device go into the RPC cookies, which is how the server knows the user of
     * the calls that follow before login.
     */
    private void submitPhoneNumber(String phoneNumber, String duid) {
        DeviceInfo deviceInfo = (DeviceInfo) getPage().getAppContext().getAttribute("device_info");
        deviceInfo.setDUID(duid);
        AppCookiesUtil.setTempRPCClientCookies(getPage(), phoneNumber, deviceInfo);

        EventRequest request = generateSubmitRequest();
        request.open(DeviceAuthActionV2.DOMAIN_NAME, DeviceAuthActionV2.CHECK_TRUST_DEVICE, EventRequest.Pattern.async);
        request.getSubmitData().put(DeviceAuthActionV2.PARA_USER_NAME, phoneNumber);
        request.getSubmitData().put(DeviceAuthActionV2.PARA_DEVICE_INFO_MAP,
                UserLoginUtil.getDeviceInfoMap(getPage().getAppContext()));
        request.callBack(new DeviceAuthCallbackImpl(this));
        request.submit();
    }

    public void onReceiveTrustDeviceResult(boolean deviceTrusted) {
        EventRequest request = generateSubmitRequest();
        if (deviceTrusted) {
            request.open(LoginRegisterPartyAction.DOMAIN_NAME, LoginRegisterPartyAction.GET_USER_STATE,
                    EventRequest.Pattern.async);
            request.callBack(new LoginRegisterPartyCallbackImpl(this));
        } else {
            request.open(DeviceAuthActionV2.DOMAIN_NAME, DeviceAuthActionV2.REQUEST_VERIFY_CODE,
                    EventRequest.Pattern.async);
            request.callBack(new DeviceAuthCallbackImpl(this));
        }
        request.submit();
    }

    public void onSendVerifyCodeSuccess() {
        ProcessDialogUtil.closeDialog();
        getPage().goVerificationCode();
    }

    public void showErrorMsg(String errorMsg) {
        ProcessDialogUtil.closeDialog();
        getPage().showPromptMsg(errorMsg);
    }

    public void onGetUserState(int userState) {
        ProcessDialogUtil.closeDialog();
        if (userState == UserStateConstant.LOGIN) {
            getPage().goLogin();
        } else {
            getPage().goSetPassword(userState);
        }
    }
}
