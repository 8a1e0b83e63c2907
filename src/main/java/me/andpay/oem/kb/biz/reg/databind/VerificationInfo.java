package me.andpay.oem.kb.biz.reg.databind;

import me.andpay.ma.mvp.databind.DataBindView;
import me.andpay.oem.kb.R;

/**
 * The code texted to the phone, typed on the verification page.
 */
public class VerificationInfo {

    @DataBindView(R.id.reg_verification_code_input)
    private String verificationCode;

    public String getVerificationCode() {
        return verificationCode;
    }
}
