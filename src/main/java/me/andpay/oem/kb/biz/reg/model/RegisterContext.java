/*
 * Serializable set of registration-step values kept in the "realName" data scope. Every property
 * is a plain getter and setter pair with no validation.
 */
package me.andpay.oem.kb.biz.reg.model;

import java.io.Serializable;

import me.andpay.ma.data.repository.anno.DataScope;
import me.andpay.ti.util.AttachmentItem;

/**
 * 类的介绍: 再资质认证一级保存的模型
 **/
@DataScope(scope = "realName")
public class RegisterContext implements Serializable {
    /**
     * This is a fixed serialization id; changing it stops previously serialized instances from
     * being read back.
     */
    private static final long serialVersionUID = 321505215435028393L;
    private String registerType;
    private AttachmentItem item;
    /**
     * This field is a boxed Long, so it stays null until set, unlike a primitive long.
     */
    private Long invitationId;
    private String invitationType;
    /**
     * This is the only field with a non-default starting value: isSign starts true, while
     * t0SettleFlag starts false.
     */
    private boolean isSign = true;
    private boolean t0SettleFlag;

    public AttachmentItem getItem() {
        return item;
    }

    public void setItem(AttachmentItem item) {
        this.item = item;
    }

    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public Long getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(Long invitationId) {
        this.invitationId = invitationId;
    }

    public String getInvitationType() {
        return invitationType;
    }

    public void setInvitationType(String invitationType) {
        this.invitationType = invitationType;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean is_Sign) {
        this.isSign = is_Sign;
    }

    public boolean isT0SettleFlag() {
        return t0SettleFlag;
    }

    public void setT0SettleFlag(boolean t0SettleFlag) {
        this.t0SettleFlag = t0SettleFlag;
    }
}
