package me.andpay.oem.kb.common.helper;

import android.view.View;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.login.action.ActivateCodeAction;
import me.andpay.oem.kb.biz.login.activity.ActivateCodeActivity;
import me.andpay.oem.kb.biz.login.callback.VerificationCodeByPhoneCallback;
import me.andpay.oem.kb.biz.reg.action.DeviceAuthActionV2;
import me.andpay.oem.kb.biz.reg.activity.VerificationCodeActivity;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;
import me.andpay.timobileframework.mvc.context.TiContext;

/**
 * Offers to read a code out in a phone call instead of texting it. Calls are limited per phone
 * number and kind of code to five an hour, two minutes apart; the start of the hour, the time of
 * the last call and the count are kept in the app config under the number followed by the keys the
 * caller passes. Once the user agrees, the call is requested for the page: the activation code on
 * ActivateCodeActivity, the device verification code on VerificationCodeActivity. This helper
 * receives the request's result and shows a failure.
 */
@CallBackHandler
public class VoiceActivateCodeHelper implements VerificationCodeByPhoneCallback {

    private static final long HOUR_MILLIS = 60 * 60 * 1000L;

    private static final long INTERVAL_MILLIS = 2 * 60 * 1000L;

    private static final int MAX_CALLS_PER_HOUR = 5;

    private DhcBaseActivity activity;

    public void showTipPromptDialog(DhcBaseActivity activity, String phoneNumber,
                                    String hourStartKey, String countKey) {
        this.activity = activity;
        final TiContext appConfig = activity.getAppConfig();
        final String startKey = phoneNumber + hourStartKey;
        final String lastKey = startKey + "_last";
        final String callCountKey = phoneNumber + countKey;
        final long now = System.currentTimeMillis();
        final long hourStart = readLong(appConfig, startKey);
        final boolean newHour = now - hourStart >= HOUR_MILLIS;
        final long count = readLong(appConfig, callCountKey);

        if (now - readLong(appConfig, lastKey) < INTERVAL_MILLIS || (!newHour && count >= MAX_CALLS_PER_HOUR)) {
            new PromptDialog(activity, activity.getString(R.string.lam_voice_code_tip_title_str),
                    activity.getString(R.string.lam_voice_code_busy_str)).show();
            return;
        }

        final PromptDialog dialog = new PromptDialog(activity, activity.getString(R.string.lam_voice_code_tip_title_str),
                activity.getString(R.string.lam_voice_code_tip_str));
        dialog.showCancelButton();
        dialog.setSureButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (newHour) {
                    appConfig.setAttribute(startKey, String.valueOf(now));
                    appConfig.setAttribute(callCountKey, "1");
                } else {
                    appConfig.setAttribute(callCountKey, String.valueOf(count + 1));
                }
                appConfig.setAttribute(lastKey, String.valueOf(now));
                requestVoiceCode();
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });
        dialog.show();
    }

    /**
     * A missing value reads as 0.
     */
    private static long readLong(TiContext appConfig, String key) {
        String value = (String) appConfig.getAttribute(key);
        return StringUtil.isBlank(value) ? 0L : Long.parseLong(value);
    }

    private void requestVoiceCode() {
        if (activity instanceof ActivateCodeActivity) {
            submit(ActivateCodeAction.DOMAIN_NAME, ActivateCodeAction.SEND_VOICE_ACTIVATE_CODE);
        } else if (activity instanceof VerificationCodeActivity) {
            submit(DeviceAuthActionV2.DOMAIN_NAME, DeviceAuthActionV2.ACTION_REQUEST_VOICE_VERIFY_CODE);
        }
    }

    private void submit(String domain, String action) {
        EventRequest request = activity.generateSubmitRequest(activity);
        request.open(domain, action, EventRequest.Pattern.async);
        request.callBack(this);
        request.submit();
    }

    @Override
    public void verificationCodeByPhoneSuccess() {
    }

    @Override
    public void verificationCodeByPhoneFailed(String errorMsg) {
        if (ActivityUtil.isActive(activity)) {
            activity.showPromptMsg(errorMsg);
        }
    }
}
