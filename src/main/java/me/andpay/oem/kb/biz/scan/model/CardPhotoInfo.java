package me.andpay.oem.kb.biz.scan.model;

import android.graphics.Rect;

/**
 * A card photo on its way through cutting and turning: the file as taken, the file made from it,
 * the framing rect the card was aligned with (screen pixels) and the size of the picture taken.
 */
public class CardPhotoInfo {

    private String originFile;

    private String handledPath;

    private Rect framRect;

    private int photoWidth;

    private int photoHeight;

    public String getOriginFile() {
        return originFile;
    }

    public void setOriginFile(String originFile) {
        this.originFile = originFile;
    }

    public String getHandledPath() {
        return handledPath;
    }

    public void setHandledPath(String handledPath) {
        this.handledPath = handledPath;
    }

    public Rect getFramRect() {
        return framRect;
    }

    public void setFramRect(Rect framRect) {
        this.framRect = framRect;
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
