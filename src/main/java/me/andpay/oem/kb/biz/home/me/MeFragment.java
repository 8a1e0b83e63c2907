package me.andpay.oem.kb.biz.home.me;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.inject.Inject;

import me.andpay.ma.lib.ui.StatusBarUtil;
import me.andpay.ma.util.MaskUtil;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.home.card.helper.CommonHelper;
import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.oem.kb.common.fragment.TiImmerseFragment;
import me.andpay.oem.kb.common.repository.AppStateRepository;
import me.andpay.ti.util.StringUtil;

import roboguice.inject.ContentView;

/**
 * 我的 tab of the home page. The header shows the logged-in user and merchant, or a login prompt;
 * tapping it opens the user's details (or login). The rows open the plan, help and contact web
 * pages, account safety, sharing the app and more settings, through MePresenter. Rows whose page
 * needs a logged-in user lead a logged-out one to login instead.
 */
@ContentView(R.layout.dhc_fragment_me)
public class MeFragment extends TiImmerseFragment<MePresenter> {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;

    @BindView(R.id.tv_me_user_name)
    TextView userNameTv;

    @BindView(R.id.tv_me_party_name)
    TextView partyNameTv;

    @Inject
    private AppStateRepository appStateRepository;

    @Override
    protected void onResumeProcess() {
        super.onResumeProcess();
        // Also after returning from login, or after a logout brought this tab to the front.
        if (!isHidden()) {
            showUserInfo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUserInfo();
        }
    }

    /**
     * Logged in: the masked phone number the user logged in with, and the merchant's name when
     * known. Logged out: a login prompt.
     */
    private void showUserInfo() {
        if (appStateRepository.isLogin()) {
            String userName = CommonHelper.getLoginUserName(getTiApplication());
            userNameTv.setText(StringUtil.isNotBlank(userName) ? MaskUtil.maskPhoneNo(userName) : "");
            PartyInfo partyInfo = CommonHelper.getPartyInfo(getTiApplication());
            if (partyInfo != null && StringUtil.isNotBlank(partyInfo.getPartyName())) {
                partyNameTv.setText(partyInfo.getPartyName());
                partyNameTv.setVisibility(View.VISIBLE);
            } else {
                partyNameTv.setVisibility(View.GONE);
            }
        } else {
            userNameTv.setText(R.string.dhc_me_login_register);
            partyNameTv.setVisibility(View.GONE);
        }
    }

    /**
     * 我的资料. MePresenter checks login itself, and does nothing without privilege 08 or 09.
     */
    @OnClick(R.id.layout_me_detail)
    void onMyDetailClick() {
        getPresenter().jumpToMyDetail();
    }

    /**
     * 我的计划, a page of the web app that needs the logged-in user.
     */
    @OnClick(R.id.layout_me_plan)
    void onMyPlanClick() {
        if (isLogin()) {
            getPresenter().jumpToMyPlan();
        }
    }

    /**
     * 账户安全: the login phone and password, so only for a logged-in user.
     */
    @OnClick(R.id.layout_me_account_safe)
    void onAccountSafeClick() {
        if (isLogin()) {
            getPresenter().jumpToAccountSafe();
        }
    }

    /**
     * 分享APP: the share data comes from the server for the logged-in user.
     */
    @OnClick(R.id.layout_me_share)
    void onShareAppClick() {
        if (isLogin()) {
            getPresenter().jumpToShareApp();
        }
    }

    /**
     * 帮助中心
     */
    @OnClick(R.id.layout_me_help)
    void onHelpCenterClick() {
        getPresenter().jumpToHelpCenter();
    }

    /**
     * 联系我们
     */
    @OnClick(R.id.layout_me_contact)
    void onContactUsClick() {
        getPresenter().jumpToContactUs();
    }

    /**
     * 更多设置
     */
    @OnClick(R.id.layout_me_more_set)
    void onMoreSetClick() {
        getPresenter().jumpToMoreSet();
    }

    @Override
    protected void setStatusBar() {
        // Light status bar icons exist only from API 23 (M); older versions get a translucent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
            StatusBarUtil.setLightMode(getActivity());
        } else {
            StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 150, null);
        }
        initFakeStatusBarHeight();
    }

    /**
     * Sizes the placeholder view to the status bar, so the page starts below it.
     */
    private void initFakeStatusBarHeight() {
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(getTiApplication());
        fakeStatusBar.requestLayout();
    }
}
