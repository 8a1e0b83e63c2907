/*
 * SMS password reset. modify() records the phone, new password and SMS code, then sends them to
 * modPwdWithSms under business code "100010". Only the Digest.encode hash of the password goes
 * into the request.
 */
package com.prisalia.sicpaysdk.httpinterface.account;

import android.content.ContentValues;

import com.prisalia.base.FormInterface;
import com.prisalia.security.Digest;

public abstract class ForgetLoginPasswordInterface extends BaseAccountInterfaceTask {
    String phone;
    String password;
    String smsVerifyCode;

    public ForgetLoginPasswordInterface(FormInterface baseForm) {
        super(baseForm, "01", "100010");
    }

    @Override
    public String InterfaceName() {
        return "interfaceWeb/appUser/modPwdWithSms";
    }

    @Override
    public ContentValues BuildParams() {
        ContentValues values = new ContentValues();
        values.put("corpmanMobile", phone);
        try {
            // A hashing failure is ignored. newLoginPwd is then left out while corpmanMobile and
            // smsCode are still sent.
            values.put("newLoginPwd",  Digest.encode(password, 1));
        } catch (Exception e) {
        }
        values.put("smsCode", smsVerifyCode);
        return values;
    }

    public void modify(String account, String pwd, String code) {
        phone = account;
        password = pwd;
        smsVerifyCode = code;
        RunRequest();
    }
}
