package me.andpay.oem.kb.biz.scm.callback;

/**
 * Results of /scm/changepwd.action: checkPassWord (the login password typed in the password
 * dialog) and changePassword.
 */
public interface ChangePasswordCallback {

    /**
     * @param password the password as typed, which the page passes on to the next step
     */
    void checkPasswordSuccess(String password);

    void checkPasswordFailed(String errorMessage);

    void changeSuccess();

    void changeFaild(String errorMessage);
}
