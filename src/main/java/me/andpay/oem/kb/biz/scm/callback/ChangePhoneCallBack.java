package me.andpay.oem.kb.biz.scm.callback;

/**
 * Result of /scm/changePhone.action changePhone. Both carry the message to show: the server's, or
 * one made from the error.
 */
public interface ChangePhoneCallBack {

    void changeSuccess(String message);

    void changeFaild(String message);
}
