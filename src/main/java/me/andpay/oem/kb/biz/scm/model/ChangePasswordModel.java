/*
 * Holds the two passwords as a serializable pair. The setters store the values as given and do not
 * check them.
 */
package me.andpay.oem.kb.biz.scm.model;

import java.io.Serializable;

/**
 * The old and new login passwords of a password change (/scm/changepwd.action changePassword).
 */
public class ChangePasswordModel implements Serializable {

    /**
     * Kept fixed so a serialized copy still reads back while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    private String oldPassword;

    private String newPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
