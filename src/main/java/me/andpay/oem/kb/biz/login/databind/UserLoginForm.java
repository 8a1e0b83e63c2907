package me.andpay.oem.kb.biz.login.databind;

import me.andpay.ma.mvp.converter.anno.Convert;
import me.andpay.ma.mvp.databind.DataBindView;
import me.andpay.oem.kb.R;

/**
 * The login screen's input: the shown phone number without its group spaces, and the password.
 * encryptedPwd marks a password that is the server's encrypted token rather than typed text.
 */
public class UserLoginForm {

    @DataBindView(R.id.login_main_phone_tv)
    @Convert.RemoveBlanksConverter
    private String userName;

    @DataBindView(R.id.login_main_password_input)
    private String password;

    private boolean encryptedPwd;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isEncryptedPwd() {
        return encryptedPwd;
    }

    public void setEncryptedPwd(boolean encryptedPwd) {
        this.encryptedPwd = encryptedPwd;
    }
}
