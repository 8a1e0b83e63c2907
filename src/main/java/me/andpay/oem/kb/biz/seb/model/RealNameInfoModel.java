package me.andpay.oem.kb.biz.seb.model;

import me.andpay.ac.term.api.open.MicroAttachmentItem;

/**
 * The real-name draft kept in the app config per party (SebUtil.saveRealNameInfo, as JSON), so
 * that an interrupted flow starts again with what was entered: the person, the scanned ID card
 * (its file and uploaded attachment) and the settlement account.
 */
public class RealNameInfoModel {

    private String personName;

    /**
     * The ID card number as entered.
     */
    private String certNoSource;

    /**
     * The stored photo of the scanned ID card.
     */
    private String certNoFilePath;

    /**
     * The micro attachment type of the uploaded ID card photo ("01").
     */
    private String itemType;

    private MicroAttachmentItem microAttachmentItem;

    private String settleAccountHolder;

    private String settleAccountNo;

    private String settleAccountPrimaryBankName;

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getCertNoSource() {
        return certNoSource;
    }

    public void setCertNoSource(String certNoSource) {
        this.certNoSource = certNoSource;
    }

    public String getCertNoFilePath() {
        return certNoFilePath;
    }

    public void setCertNoFilePath(String certNoFilePath) {
        this.certNoFilePath = certNoFilePath;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public MicroAttachmentItem getMicroAttachmentItem() {
        return microAttachmentItem;
    }

    public void setMicroAttachmentItem(MicroAttachmentItem microAttachmentItem) {
        this.microAttachmentItem = microAttachmentItem;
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

    public String getSettleAccountPrimaryBankName() {
        return settleAccountPrimaryBankName;
    }

    public void setSettleAccountPrimaryBankName(String settleAccountPrimaryBankName) {
        this.settleAccountPrimaryBankName = settleAccountPrimaryBankName;
    }
}
