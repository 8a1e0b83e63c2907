/*
 * Holds the phone number and user state shared across the login flow, in the "login" data scope.
 * userState defaults to 0, which matches none of the UserStateConstant codes.
 */
package me.andpay.oem.kb.biz.reg.model;

import me.andpay.ma.data.repository.anno.DataScope;

/**
 * 类的介绍: 登录注册上下文
 **/

@DataScope(scope = "login")
public class LoginRegContext {

    private String phoneNumber;

    private int userState;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }
}
