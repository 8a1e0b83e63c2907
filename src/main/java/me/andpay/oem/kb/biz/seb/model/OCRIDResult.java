/*
 * Plain bean with no logic: each getter returns what its setter last stored, and null until then.
 * The fields come in two pairs, the whole card and its portrait, each pairing a local stored file
 * with the attachment it became after upload.
 */
package me.andpay.oem.kb.biz.seb.model;

import me.andpay.ac.term.api.open.MicroAttachmentItem;

/**
 * What the ID card scan returns (as JSON under ScanContants.ID_CARD_RESULT): the name and number
 * read from the card, the stored photos of the card and of its portrait, and their uploaded
 * attachments.
 */
public class OCRIDResult {

    private String ocrPersonName;

    private String ocrCertNo;

    /**
     * Paired with attachmentIDItem below: this is the local file, and that is the uploaded form of
     * the same card photo.
     */
    private String storedIDFile;

    /**
     * Paired with attachmentIDHeadItem, in the same way as the card photo above.
     */
    private String storedIDHeadFile;

    private MicroAttachmentItem attachmentIDItem;

    private MicroAttachmentItem attachmentIDHeadItem;

    public String getOcrPersonName() {
        return ocrPersonName;
    }

    public void setOcrPersonName(String ocrPersonName) {
        this.ocrPersonName = ocrPersonName;
    }

    public String getOcrCertNo() {
        return ocrCertNo;
    }

    public void setOcrCertNo(String ocrCertNo) {
        this.ocrCertNo = ocrCertNo;
    }

    public String getStoredIDFile() {
        return storedIDFile;
    }

    public void setStoredIDFile(String storedIDFile) {
        this.storedIDFile = storedIDFile;
    }

    public String getStoredIDHeadFile() {
        return storedIDHeadFile;
    }

    public void setStoredIDHeadFile(String storedIDHeadFile) {
        this.storedIDHeadFile = storedIDHeadFile;
    }

    public MicroAttachmentItem getAttachmentIDItem() {
        return attachmentIDItem;
    }

    public void setAttachmentIDItem(MicroAttachmentItem attachmentIDItem) {
        this.attachmentIDItem = attachmentIDItem;
    }

    public MicroAttachmentItem getAttachmentIDHeadItem() {
        return attachmentIDHeadItem;
    }

    public void setAttachmentIDHeadItem(MicroAttachmentItem attachmentIDHeadItem) {
        this.attachmentIDHeadItem = attachmentIDHeadItem;
    }
}
