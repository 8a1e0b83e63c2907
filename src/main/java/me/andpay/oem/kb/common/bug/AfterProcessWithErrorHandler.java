package me.andpay.oem.kb.common.bug;

import android.app.Activity;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.oem.kb.common.util.ResourceUtil;
import me.andpay.ti.base.AppBizException;
import me.andpay.timobileframework.bugsense.ThrowableInfo;
import me.andpay.timobileframework.bugsense.ThrowableSense;
import me.andpay.timobileframework.mvc.AfterProcessHandler;
import me.andpay.timobileframework.mvc.ModelAndView;

/**
 * A request callback for a screen whose failures need no more than telling the user: the progress
 * dialog is closed and the error shown in a prompt, if the activity is still there. Business
 * errors (an AppBizException anywhere in the cause chain) and network errors each go through a
 * method that subclasses may override; anything else shows the generic system error.
 */
public abstract class AfterProcessWithErrorHandler implements AfterProcessHandler {

    protected Activity activity;

    public AfterProcessWithErrorHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public abstract void afterRequest(ModelAndView modelAndView);

    @Override
    public void processThrowable(ThrowableInfo throwableInfo) {
        Throwable ex = throwableInfo.getEx();
        if (ThrowableSense.isAssignThrowable(ex, AppBizException.class)) {
            processBizException(ex);
        } else if (ErrorMsgUtil.isNetworkError(ex)) {
            processNetworkError();
        } else {
            showErrorMsg(ErrorMsgUtil.parseError(activity, ex));
        }
    }

    /**
     * Shows the business error's own message.
     */
    protected void processBizException(Throwable ex) {
        showErrorMsg(ThrowableSense.getAssignThrowable(ex, AppBizException.class).getLocalizedMessage());
    }

    /**
     * Asks the user to check the network.
     */
    protected void processNetworkError() {
        showErrorMsg(ResourceUtil.getString(activity, R.string.com_please_check_network_str));
    }

    private void showErrorMsg(String msg) {
        if (!ActivityUtil.isActive(activity)) {
            return;
        }

        ProcessDialogUtil.closeDialog();
        PromptDialog promptDialog = new PromptDialog(activity, "温馨提示", msg);
        promptDialog.show();
    }
}
