/*
 * Member registration task. registr() records the phone, password, SMS code and optional
 * invitation code, then requests appUser/register with business code "100007". BuildParams sends
 * the phone in both corpmanMobile and corpmanPhone, a fixed corpmanName and the hashed password.
 */
package com.prisalia.sicpaysdk.httpinterface.account;

import android.content.ContentValues;

import com.prisalia.base.FormInterface;
import com.prisalia.security.Digest;

public abstract class RegistrMemberInterface extends BaseAccountInterfaceTask {
    String phone;
    String password;
    String inviteCode;
    String smsVerifyCode;

    public RegistrMemberInterface(FormInterface baseForm) {
        super(baseForm, "01", "100007");
    }

    @Override
    public String InterfaceName() {
        return "interfaceWeb/appUser/register";
    }

    @Override
    public ContentValues BuildParams() {
        ContentValues values = new ContentValues();
        // corpmanName is the same fixed text for every registration.
        values.put("corpmanName", "匿名");
        values.put("corpmanMobile", phone);
        values.put("corpmanPhone", phone);
        // If Digest.encode throws, loginPwd is left out, but smsCode and inviteCode are still
        // added.
        try {
            values.put("loginPwd", Digest.encode(password, 1));
        } catch (Exception e) {
        }
        values.put("smsCode", smsVerifyCode);
        values.put("inviteCode", inviteCode);
        return values;
    }

    /**
     * The three-argument form registers without an invitation by passing an empty inviteCode to
     * the full overload.
     */
    public void registr(String phone, String pwd, String code) {
        registr("", phone, pwd, code);
    }

    public void registr(String invite, String account, String pwd, String code) {
        phone = account;
        password = pwd;
        smsVerifyCode = code;
        inviteCode = invite;
        RunRequest();
    }
}
