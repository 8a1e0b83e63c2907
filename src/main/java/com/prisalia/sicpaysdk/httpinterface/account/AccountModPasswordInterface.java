/*
 * Password-change task. modify() records the phone and the old and new passwords, then starts the
 * request through the shared account pipeline. BuildParams turns the phone and both passwords into
 * request fields, hashing each password with Digest.encode.
 */
package com.prisalia.sicpaysdk.httpinterface.account;

import android.content.ContentValues;

import com.prisalia.base.FormInterface;
import com.prisalia.security.Digest;

public abstract class AccountModPasswordInterface extends BaseAccountInterfaceTask {
    String phone;
    String oldPassword;
    String newPassword;
    String smsVerifyCode;

    public AccountModPasswordInterface(FormInterface baseForm) {
        super(baseForm, "01", "100010");
    }

    @Override
    public String InterfaceName() {
        return "interfaceWeb/appUser/modPwd";
    }

    @Override
    public ContentValues BuildParams() {
        ContentValues values = new ContentValues();
        values.put("corpmanMobile", phone);
        try {
            // If either hash throws, the exception is swallowed and the password fields that were
            // not yet put are left out. The request still carries corpmanMobile.
            values.put("loginPwd", Digest.encode(oldPassword, 1));
            values.put("newLoginPwd", Digest.encode(newPassword, 1));
        } catch (Exception e) {
        }
        return values;
    }

    /**
     * Every field is assigned before RunRequest, so the parameters built for this request reflect
     * the values of this call.
     */
    public void modify(String account, String oldpwd, String newpwd, String smsCode) {
        phone = account;
        oldPassword = oldpwd;
        newPassword = newpwd;
        smsVerifyCode = smsCode;

        RunRequest();
    }
}
