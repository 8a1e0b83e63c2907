package me.andpay.oem.kb.common.model;

/**
 * How the photo screen should take a picture a web page asked for; it travels as JSON. See
 * TakePhotoConfigurationFactory for the presets per type.
 */
public class TakePhotoConfiguration {

    /**
     * "0" ID card, "1" and "3" framed shots, "2" a free shot.
     */
    private String photoType;

    /**
     * The user may pick a picture from the album instead.
     */
    private boolean album;

    private boolean showErrorSamples;

    /**
     * A frame to align the subject with is drawn over the preview.
     */
    private boolean showRect;

    private String alertText;

    private String tipText;

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public boolean isAlbum() {
        return album;
    }

    public void setAlbum(boolean album) {
        this.album = album;
    }

    public boolean isShowErrorSamples() {
        return showErrorSamples;
    }

    public void setShowErrorSamples(boolean showErrorSamples) {
        this.showErrorSamples = showErrorSamples;
    }

    public boolean isShowRect() {
        return showRect;
    }

    public void setShowRect(boolean showRect) {
        this.showRect = showRect;
    }

    public String getAlertText() {
        return alertText;
    }

    public void setAlertText(String alertText) {
        this.alertText = alertText;
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }
}
