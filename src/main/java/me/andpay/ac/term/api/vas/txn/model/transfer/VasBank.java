package me.andpay.ac.term.api.vas.txn.model.transfer;

import java.io.Serializable;

/**
 * A head-office bank: its name, icon file name, issuer id and the pinyin of its name (the bank
 * list is grouped by the pinyin's first letter).
 */
public class VasBank implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bankName;

    private String icon;

    private String issuerId;

    private String pinYin;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIssuerId() {
        return issuerId;
    }

    public void setIssuerId(String issuerId) {
        this.issuerId = issuerId;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }
}
