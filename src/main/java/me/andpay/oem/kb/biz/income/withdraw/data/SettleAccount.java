/*
 * Carries the settlement account's holder, number, bank names, merchant names and certificate
 * details, copied from PartySettleInfo by WithdrawAction. The issuer id and card issuer name are
 * not part of that copy's source; WithdrawAction sets them separately from the card info parsed
 * from the settlement account number, and leaves them unset when parsing yields nothing. The class
 * holds no logic beyond plain accessors.
 */
package me.andpay.oem.kb.biz.income.withdraw.data;

public class SettleAccount {
    private String settleAccountHolder;

    private String settleAccountNo;
    private String merchantName;

    private String voucherMerchantName;
    private String settleAccountBankName;

    private String settleAccountPrimaryBankName;
    private String certName;

    private String certNo;

    /**
     * Set from CardInfo.getCardIssuerId after the property copy, not taken from PartySettleInfo.
     */
    private String issuerId;

    private String cardIssuerName;

    public String getIssuerId() {
        return issuerId;
    }

    public void setIssuerId(String issuerId) {
        this.issuerId = issuerId;
    }

    public String getCardIssuerName() {
        return cardIssuerName;
    }

    public void setCardIssuerName(String cardIssuerName) {
        this.cardIssuerName = cardIssuerName;
    }

    public String getSettleAccountHolder() {
        return settleAccountHolder;
    }

    public void setSettleAccountHolder(String settleAccountHolder) {
        this.settleAccountHolder = settleAccountHolder;
    }

    public String getSettleAccountNo() {
        return settleAccountNo;
    }

    public void setSettleAccountNo(String settleAccountNo) {
        this.settleAccountNo = settleAccountNo;
    }

    public String getSettleAccountBankName() {
        return settleAccountBankName;
    }

    public void setSettleAccountBankName(String settleAccountBankName) {
        this.settleAccountBankName = settleAccountBankName;
    }

    public String getSettleAccountPrimaryBankName() {
        return settleAccountPrimaryBankName;
    }

    public void setSettleAccountPrimaryBankName(String settleAccountPrimaryBankName) {
        this.settleAccountPrimaryBankName = settleAccountPrimaryBankName;
    }

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getVoucherMerchantName() {
        return voucherMerchantName;
    }

    public void setVoucherMerchantName(String voucherMerchantName) {
        this.voucherMerchantName = voucherMerchantName;
    }
}
