package me.andpay.ac.term.api.user;

import java.io.Serializable;

/**
 * A change of the session user's login name (a phone number): the new name, the verification code
 * sent to it and the user's login password.
 */
public class UpdateUsernameRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The new phone number, digits only.
     */
    private String newUserName;

    private String verificationCode;

    private String password;

    public String getNewUserName() {
        return newUserName;
    }

    public void setNewUserName(String newUserName) {
        this.newUserName = newUserName;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
