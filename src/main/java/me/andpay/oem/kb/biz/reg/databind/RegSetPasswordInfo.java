/*
 * Form model for the set-password screen. Each field is filled from the view id in its
 * DataBindView annotation, and the Valid annotations declare the rules its value is checked
 * against.
 */
package me.andpay.oem.kb.biz.reg.databind;

import me.andpay.ma.mvp.databind.DataBindView;
import me.andpay.ma.mvp.validator.anno.Valid;
import me.andpay.oem.kb.R;

public class RegSetPasswordInfo {

    @DataBindView(R.id.reg_setpassword_input)
    @Valid.STRRANGE(min = 6, message = "请输入6位以上数字+字母密码")
    private String password;

    /**
     * This annotation checks only a minimum length of 6; it does not compare the value with
     * password.
     */
    @DataBindView(R.id.reg_setpassword_sure_input)
    @Valid.STRRANGE(min = 6, message = "确认密码不一致")
    private String surePassword;

    /**
     * Unlike the two password fields, this field has no validation annotation.
     */
    @DataBindView(R.id.reg_setpassword_invitation_code_input)
    private String invitationCode;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSurePassword() {
        return surePassword;
    }

    public void setSurePassword(String surePassword) {
        this.surePassword = surePassword;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
