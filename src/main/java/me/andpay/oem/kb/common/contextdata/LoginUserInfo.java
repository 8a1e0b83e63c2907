package me.andpay.oem.kb.common.contextdata;

import java.io.Serializable;

/**
 * The signed-in user, copied from the login response's User and kept in the app context under
 * "login_user".
 */
public class LoginUserInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
