package me.andpay.oem.kb.common.fragment;

import com.google.inject.Inject;

import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.ma.mvp.base.MvpBaseFragment;
import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.biz.seb.util.SebUtil;
import me.andpay.oem.kb.biz.start.activity.FirstPageActivity;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.common.util.BackUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.oem.kb.common.validator.LoginValidator;
import me.andpay.oem.kb.common.validator.RealNameValidator;

/**
 * Base fragment of the app, the fragment side of DhcBaseActivity: it restarts the app when the
 * process was recycled, checks login and real-name state (starting the login or real-name flow
 * when the check fails), and tells a real-named user whose application is not through yet where
 * it stands. It must be hosted by one of the app's TiCompatActivity screens.
 */
public class DhcBaseFragment<P extends BasePresenter> extends MvpBaseFragment<P> {

    @Inject
    protected LoginValidator loginValidator;

    @Inject
    protected RealNameValidator realNameValidator;

    @Override
    protected boolean isActivityRecycled() {
        // As in DhcBaseActivity: CRASH_TAG is set by the launcher, so null means the process was
        // started again without it.
        return FirstPageActivity.CRASH_TAG == null;
    }

    @Override
    protected void restartApp() {
        BackUtil.restartApp(getActivity());
    }

    public boolean isLogin() {
        return loginValidator.validate(getActivity());
    }

    /**
     * The real-name check runs only once the login check has passed.
     */
    public boolean isRealName() {
        return loginValidator.validate(getActivity()) && realNameValidator.validate(getActivity());
    }

    /**
     * The real-name application is in audit: says so.
     */
    public void showUserAuditState() {
        new PromptDialog(getActivity(), "温馨提示", "您的实名认证资料正在审核中，请耐心等待").show();
    }

    /**
     * The real-name application needs more papers: loads it, then offers to go and add them.
     */
    public void showUserAppendPaper() {
        ProcessDialogUtil.showSafeDialog(getActivity());
        SebUtil.getPartyApplyDetail((TiCompatActivity) getActivity());
    }
}
