package me.andpay.oem.kb.biz.home.card.data;

import java.io.Serializable;

/**
 * A bound credit card as the home page shows it. The first four properties are copied by name
 * from AgwBoundCardVo; merchantUserCardId identifies the card to the card pages. billData is null
 * when the server sent no bill.
 */
public class BindCard implements Serializable {

    private static final long serialVersionUID = 1L;

    private String issuerId;

    private String issuerName;

    private String cardNoDisplayValue;

    private Long merchantUserCardId;

    private Long insteadRepayTxnCtrlId;

    private String insteadTxnCtrlStatus;

    private BillData billData;

    public String getIssuerId() {
        return issuerId;
    }

    public void setIssuerId(String issuerId) {
        this.issuerId = issuerId;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getCardNoDisplayValue() {
        return cardNoDisplayValue;
    }

    public void setCardNoDisplayValue(String cardNoDisplayValue) {
        this.cardNoDisplayValue = cardNoDisplayValue;
    }

    public Long getMerchantUserCardId() {
        return merchantUserCardId;
    }

    public void setMerchantUserCardId(Long merchantUserCardId) {
        this.merchantUserCardId = merchantUserCardId;
    }

    public Long getInsteadRepayTxnCtrlId() {
        return insteadRepayTxnCtrlId;
    }

    public void setInsteadRepayTxnCtrlId(Long insteadRepayTxnCtrlId) {
        this.insteadRepayTxnCtrlId = insteadRepayTxnCtrlId;
    }

    public String getInsteadTxnCtrlStatus() {
        return insteadTxnCtrlStatus;
    }

    public void setInsteadTxnCtrlStatus(String insteadTxnCtrlStatus) {
        this.insteadTxnCtrlStatus = insteadTxnCtrlStatus;
    }

    public BillData getBillData() {
        return billData;
    }

    public void setBillData(BillData billData) {
        this.billData = billData;
    }
}
