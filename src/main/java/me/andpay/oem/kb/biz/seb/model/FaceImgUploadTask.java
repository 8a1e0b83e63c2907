package me.andpay.oem.kb.biz.seb.model;

import java.util.Map;

import me.andpay.ti.util.AttachmentItem;

/**
 * One liveness photo to upload (FaceImgGenerator builds them, FaceImgUploadHelper runs them): its
 * file, its micro attachment type, the detection result it belongs to, the service that hands out
 * its upload slot, the event data, and the slot once given.
 */
public class FaceImgUploadTask {

    private String microAttachItemType;

    private String photoPath;

    private String detectionResultType;

    /**
     * What the photo shows ("4" the best face's original, "5" the best face, "6" the surroundings,
     * otherwise the code of the action done), sent with the upload events.
     */
    private String photoType;

    /**
     * The SebConstants service type whose service gives the upload slot.
     */
    private int paraServiceType;

    private Map<String, String> dataMap;

    private AttachmentItem attachmentItem;

    public void setMicroAttachItemType(String microAttachItemType) {
        this.microAttachItemType = microAttachItemType;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getDetectionResultType() {
        return detectionResultType;
    }

    public void setDetectionResultType(String detectionResultType) {
        this.detectionResultType = detectionResultType;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public int getParaServiceType() {
        return paraServiceType;
    }

    public void setParaServiceType(int paraServiceType) {
        this.paraServiceType = paraServiceType;
    }

    public Map<String, String> getDataMap() {
        return dataMap;
    }

    public void setDataMap(Map<String, String> dataMap) {
        this.dataMap = dataMap;
    }

    public AttachmentItem getAttachmentItem() {
        return attachmentItem;
    }

    public void setAttachmentItem(AttachmentItem attachmentItem) {
        this.attachmentItem = attachmentItem;
    }
}
