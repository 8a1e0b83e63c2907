/*
 * doCreate reads the version name and the stored Wi-Fi setting once, after super.doCreate.
 * onResumeProcess recomputes the logout button's visibility from AppStateRepository on every
 * resume, so a login or logout done elsewhere shows on return. Clicks and the checkbox pass their
 * work on to MoreSetPresenter, UpdateAppUtil and BackUtil.
 */
package me.andpay.oem.kb.biz.scm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.inject.Inject;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scm.presenter.MoreSetPresenter;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.common.repository.AppStateRepository;
import me.andpay.oem.kb.common.update.UpdateAppUtil;
import me.andpay.oem.kb.common.util.BackUtil;
import me.andpay.oem.kb.common.util.PackageUtil;
import me.andpay.ti.util.StringUtil;

import roboguice.inject.ContentView;

/**
 * 更多设置: the installed version, whose row checks for a newer one (MoreSetPresenter), whether a
 * newer one may be downloaded on Wi-Fi by itself, and, for a logged-in user, logging out (BackUtil's
 * confirmation, which then returns to the Me tab).
 */
@ContentView(R.layout.dhc_scm_more_set_layout)
public class MoreSetActivity extends DhcBackActivity<MoreSetPresenter> {

    @BindView(R.id.scm_more_set_version_text)
    TextView versionText;

    @BindView(R.id.scm_more_set_wifi_download_cb)
    CheckBox wifiDownloadBox;

    @BindView(R.id.scm_more_set_logout_btn)
    Button logoutBtn;

    @Inject
    private AppStateRepository appStateRepository;

    @OnClick(R.id.scm_more_set_version_lay)
    void onVersionClick() {
        getPresenter().updateVersion();
    }

    @OnCheckedChanged(R.id.scm_more_set_wifi_download_cb)
    void onWifiDownloadChanged(boolean checked) {
        // Each toggle stores the choice at once; there is no separate save step.
        if (checked) {
            UpdateAppUtil.setAutoDownloadOnWifi(this);
        } else {
            UpdateAppUtil.setNotAutoDownloadOnWifi(this);
        }
    }

    @OnClick(R.id.scm_more_set_logout_btn)
    void onLogoutClick() {
        // The button only asks BackUtil for its dialog; this page never changes the login state
        // itself.
        BackUtil.showBackDialog(this);
    }

    @Override
    protected void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        String versionName = PackageUtil.getAppVersionName(this);
        // A blank version name leaves the text empty rather than formatting the resource with
        // nothing.
        versionText.setText(StringUtil.isNotBlank(versionName)
                ? getString(R.string.scm_more_set_version_format, versionName) : "");
        // If the checked listener is already attached, setChecked calls it only when the state
        // changes, and it then stores the same value that was just read.
        wifiDownloadBox.setChecked(UpdateAppUtil.autoDownloadOnWifi(this));
    }

    @Override
    protected void onResumeProcess() {
        super.onResumeProcess();
        logoutBtn.setVisibility(appStateRepository.isLogin() ? View.VISIBLE : View.GONE);
    }
}
