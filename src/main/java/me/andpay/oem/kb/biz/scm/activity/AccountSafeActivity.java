/*
 * Account security screen that leads to changing the phone number or the login password. Both menu
 * rows record which change was picked and start the same presenter flow. The presenter later calls
 * back checkPasswordSuccess or checkPasswordFailed. On success, the stored click type decides
 * where to go next. The dialog field must be set before either callback runs, because both cancel
 * it with no null check.
 */
package me.andpay.oem.kb.biz.scm.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.map.cmview.CommonDialog;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scm.presenter.AccountSafePresenter;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.ti.util.StringUtil;

import roboguice.inject.ContentView;

@ContentView(R.layout.dhc_scm_account_safe_layout)
public class AccountSafeActivity extends DhcBaseActivity<AccountSafePresenter> {

	@BindView(R.id.title)
	TextView title;
	
    /**
     * Set by the last row tapped and read in checkPasswordSuccess; if it is still null, a
     * successful check does nothing after closing the dialog.
     */
    private String clickType;

    private final String MODIFY_PHONE_CLICK_TYPE = "phone";
    
    private final String MODIFY_PASSWORD_CLICK_TYPE = "password";
    
    public CommonDialog dialog = null;

    @OnClick({R.id.back, R.id.scm_safe_phone_lay, R.id.scm_safe_modify_password_lay})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.scm_safe_phone_lay:
            	clickType = MODIFY_PHONE_CLICK_TYPE;
            	getPresenter().startChangeAccountSafeFlow();
                break;
            case R.id.scm_safe_modify_password_lay:
            	clickType = MODIFY_PASSWORD_CLICK_TYPE;
            	getPresenter().startChangeAccountSafeFlow();
                break;
        }
        // Runs after the switch for every bound view, including back after finish has been called.
        AopProcessCenter.proceed(this, "onClick", new Object[]{v});
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
    }
    
    private void initTitleBar(){
    	title.setText("账户安全");
    }

	/**
	 * The phone path also passes the user name stored under the login_his_user app config key,
	 * along with the checked password. The password path passes neither.
	 */
	public void checkPasswordSuccess(String password) {
		dialog.cancel();
		if(StringUtil.isNotBlank(clickType)){
			if(MODIFY_PHONE_CLICK_TYPE.equals(clickType)){
				//校验密码成功，立即更新手机
				String userName = (String) getAppConfig().getAttribute("login_his_user");
				getPresenter().jumpToChangePhone(userName, password);
			}else if(MODIFY_PASSWORD_CLICK_TYPE.equals(clickType)){
				getPresenter().jumpToChangePwd();
			}
		}
	}


	public void checkPasswordFailed(String errorMessage) {
		dialog.cancel();
		ToastTools.centerToast(AccountSafeActivity.this, errorMessage);
	}
    
}
