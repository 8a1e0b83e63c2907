package me.andpay.oem.kb.biz.seb.model;

import java.io.Serializable;

import me.andpay.ac.term.api.open.MicroAttachmentItem;

/**
 * One cell of the credential photo wall: which photo it asks for (its micro attachment type), the
 * sample image shown until it is taken, its state, and the photo once taken and uploaded.
 */
public class CredentialPhotoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * prepare: not taken yet; progress: uploading; success: uploaded; error: the upload failed;
     * pass: accepted by the review; patch: the review asks for it again.
     */
    public enum PhotoStatus {
        prepare, progress, success, error, pass, patch
    }

    private String photoType;

    private String desc;

    private int demoResId;

    private PhotoStatus status;

    /**
     * How much the photo is needed, as the server's code for it (for example "2").
     */
    private String demandDegree;

    /**
     * The local file or the URL the cell shows.
     */
    private String loadFilePath;

    /**
     * The file the camera wrote.
     */
    private String shootFilePath;

    private MicroAttachmentItem microAttachmentItem;

    public CredentialPhotoModel(String photoType, String desc, int demoResId, PhotoStatus status,
                                String demandDegree) {
        this.photoType = photoType;
        this.desc = desc;
        this.demoResId = demoResId;
        this.status = status;
        this.demandDegree = demandDegree;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getDemoResId() {
        return demoResId;
    }

    public void setDemoResId(int demoResId) {
        this.demoResId = demoResId;
    }

    public PhotoStatus getStatus() {
        return status;
    }

    public void setStatus(PhotoStatus status) {
        this.status = status;
    }

    public String getDemandDegree() {
        return demandDegree;
    }

    public void setDemandDegree(String demandDegree) {
        this.demandDegree = demandDegree;
    }

    public String getLoadFilePath() {
        return loadFilePath;
    }

    public void setLoadFilePath(String loadFilePath) {
        this.loadFilePath = loadFilePath;
    }

    public String getShootFilePath() {
        return shootFilePath;
    }

    public void setShootFilePath(String shootFilePath) {
        this.shootFilePath = shootFilePath;
    }

    public MicroAttachmentItem getMicroAttachmentItem() {
        return microAttachmentItem;
    }

    public void setMicroAttachmentItem(MicroAttachmentItem microAttachmentItem) {
        this.microAttachmentItem = microAttachmentItem;
    }
}
