package me.andpay.oem.kb.biz.scm.callback.impl;

import java.util.List;

import me.andpay.ac.term.api.vas.txn.model.transfer.VasBank;
import me.andpay.oem.kb.biz.scm.callback.RequestBankListCallback;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.activity.BankListActivity;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

/**
 * The bank list for the bank picker: the banks (or the no-data panel when there are none), the
 * network-error panel, or, for other errors, the no-data panel (whose tap retries) with the error
 * toasted.
 */
@CallBackHandler
public class RequestBankListCallbackImpl implements RequestBankListCallback {

    private final BankListActivity activity;

    public RequestBankListCallbackImpl(BankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void querySuccess(List<VasBank> bankList) {
        if (ActivityUtil.isActive(activity)) {
            activity.showDistrictList(bankList);
        }
    }

    @Override
    public void networkError(String errorMessage) {
        if (ActivityUtil.isActive(activity)) {
            activity.showNetErrorView();
        }
    }

    @Override
    public void queryBizError(String errorMessage) {
        showError(errorMessage);
    }

    @Override
    public void queryOtherError(String errorMessage) {
        showError(errorMessage);
    }

    private void showError(String errorMessage) {
        if (ActivityUtil.isActive(activity)) {
            activity.showNoDataView();
            if (StringUtil.isNotBlank(errorMessage)) {
                ToastTools.centerToast(activity, errorMessage);
            }
        }
    }
}
