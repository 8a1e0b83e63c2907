/*
 * Declares the results a login or registration request reports back: a user state code, a party
 * registration response, a password-setup result string, and separate server and network error
 * messages.
 */
package me.andpay.oem.kb.biz.reg.callback;

import me.andpay.ac.term.api.open.PartyResiterResponse;

public interface LoginRegisterPartyCallback {
    /**
     * 判断用户状态
     */
    void getUserState(int userState);

    /**
     * 注册用户成功
     *
     * @param partyResiterResponse
     */
    void applyPartySuccess(PartyResiterResponse partyResiterResponse);

    /**
     * 设置密码
     *
     * @param resultStr
     */
    void initialPasswordSuccess(String resultStr);

    /**
     * 服务器系统异常
     */
    void serverSystemError(String errorMsg);

    /**
     * 网络异常
     */
    void networkError(String errorMsg);
}
