package me.andpay.oem.kb.biz.scm.callback.impl;

import me.andpay.oem.kb.biz.scm.activity.AddressChangeActivity;
import me.andpay.oem.kb.biz.scm.callback.AddressChangeCallback;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

/**
 * Result of the address change, handed to the address page (which closes its progress dialog and
 * shows the outcome). A page already gone only gets its dialog closed.
 */
@CallBackHandler
public class AddressChangeCallbackImpl implements AddressChangeCallback {

    private final AddressChangeActivity activity;

    public AddressChangeCallbackImpl(AddressChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void changeSuccess() {
        if (ActivityUtil.isActive(activity)) {
            activity.changeSuccess();
        } else {
            ProcessDialogUtil.closeDialog();
        }
    }

    @Override
    public void changeFailed(String errorMessage) {
        if (ActivityUtil.isActive(activity)) {
            activity.changeFailed(errorMessage);
        } else {
            ProcessDialogUtil.closeDialog();
        }
    }
}
