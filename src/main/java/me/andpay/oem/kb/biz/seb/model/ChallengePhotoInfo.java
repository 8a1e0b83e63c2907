package me.andpay.oem.kb.biz.seb.model;

/**
 * A captured card photo handed back as JSON under "photoInfo": its file and its size in pixels.
 */
public class ChallengePhotoInfo {

    private String photoPath;

    private int photoWidth;

    private int photoHeight;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public int getPhotoWidth() {
        return photoWidth;
    }

    public void setPhotoWidth(int photoWidth) {
        this.photoWidth = photoWidth;
    }

    public int getPhotoHeight() {
        return photoHeight;
    }

    public void setPhotoHeight(int photoHeight) {
        this.photoHeight = photoHeight;
    }
}
