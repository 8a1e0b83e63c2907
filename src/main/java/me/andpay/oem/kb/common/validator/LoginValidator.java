package me.andpay.oem.kb.common.validator;

import android.app.Activity;
import android.content.Intent;

import com.google.inject.Inject;

import me.andpay.oem.kb.biz.login.activity.UserLoginActivity;
import me.andpay.oem.kb.biz.reg.activity.UserPhoneNumberActivity;
import me.andpay.oem.kb.common.repository.AppStateRepository;
import me.andpay.oem.kb.common.util.AposContextUtil;
import me.andpay.ti.util.StringUtil;

/**
 * Checks that a user is signed in, i.e. that the login flow has put a party into the app context.
 * If not, it opens the login screen, or the phone number screen when no user has ever signed in
 * on this device (the login screen works on the last user's number).
 */
public class LoginValidator {

    @Inject
    private AppStateRepository appStateRepository;

    public boolean validate(Activity activity) {
        if (appStateRepository.isLogin()) {
            return true;
        }

        String hisUser = (String) AposContextUtil.getAppConfig(activity).getAttribute("login_his_user");
        Class<?> loginPage = StringUtil.isBlank(hisUser) ? UserPhoneNumberActivity.class : UserLoginActivity.class;
        activity.startActivity(new Intent(activity, loginPage));
        return false;
    }
}
