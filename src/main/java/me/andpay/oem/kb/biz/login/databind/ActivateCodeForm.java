package me.andpay.oem.kb.biz.login.databind;

import me.andpay.ma.mvp.databind.DataBindView;
import me.andpay.oem.kb.R;

/**
 * The activation code typed on the activation screen.
 */
public class ActivateCodeForm {

    @DataBindView(R.id.login_activate_code_input)
    private String activateCode;

    public String getActivateCode() {
        return activateCode;
    }
}
