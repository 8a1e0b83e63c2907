/*
 * Login task. login() stores the account and password and starts the request to appUser/login with
 * business code "100008". BuildParams sends the account as corpmanMobile and the password only as
 * its Digest.encode hash.
 */
package com.prisalia.sicpaysdk.httpinterface.account;

import android.content.ContentValues;

import com.prisalia.base.FormInterface;
import com.prisalia.security.Digest;

public abstract class LoginInterface extends BaseAccountInterfaceTask {
    String password;
    String userCode;

    public LoginInterface(FormInterface baseForm) {
        super(baseForm, "01", "100008");
    }

    @Override
    public String InterfaceName() {
        return "interfaceWeb/appUser/login";
    }

    @Override
    public ContentValues BuildParams() {
        ContentValues values = new ContentValues();
        values.put("corpmanMobile", userCode);
        try {
            // If encoding throws, loginPwd is omitted and the request carries only corpmanMobile.
            values.put("loginPwd", Digest.encode(password, 1));
        } catch (Exception e) {
        }
        return values;
    }

    public void login(String account, String pwd) {
        userCode = account;
        password = pwd;
        RunRequest();
    }
}
