/*
 * Plain bean holding the settings for one OCR page. These are the bizType key, flags for which UI
 * elements are available (rectangle, rectangle cover, album, error samples, capture button, ID
 * card back, watermark), the hint and alert texts, and a list of ErrorSample entries. Nothing is
 * validated and there are no defaults beyond Java's: every boolean starts false, and the strings
 * and the list start null until set.
 */
package me.andpay.mobile.ocr.model;

import java.util.List;

/**
 * OCR引擎的一些配置,包括预览界面的文字提示等
 */
public class OCRConfiguration {

    /**
     * Free-form string; nothing here checks it against the OCRBizTypes keys.
     */
    private String bizType;
    private boolean idCardBackFlag;//是否是身份证反面
    private boolean rectAvaliable;
    private boolean rectCoverAvaliable;

    private boolean albumAvaliable;
    private boolean errorSamplesAvaliable;
    private boolean captureBtnAvailable;
    /**
     * Independent of errorSamplesAvaliable; this class enforces no relation between the two flags.
     */
    private boolean inVisibleErrorSamples;

    private boolean realNameWatermark;// 实名+ 水印设置

    private String hintText;
    private String alertText;

    /**
     * Null until setErrorSamples is called; callers must handle a null list.
     */
    private List<ErrorSample> mErrorSamples;

    public boolean isIdCardBackFlag() {
        return idCardBackFlag;
    }

    public void setIdCardBackFlag(boolean idCardBackFlag) {
        this.idCardBackFlag = idCardBackFlag;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public boolean isAlbumAvaliable() {
        return albumAvaliable;
    }

    public void setAlbumAvaliable(boolean albumAvaliable) {
        this.albumAvaliable = albumAvaliable;
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public String getAlertText() {
        return alertText;
    }

    public void setAlertText(String alertText) {
        this.alertText = alertText;
    }

    public boolean isErrorSamplesAvaliable() {
        return errorSamplesAvaliable;
    }

    public void setErrorSamplesAvaliable(boolean errorSamplesAvaliable) {
        this.errorSamplesAvaliable = errorSamplesAvaliable;
    }

    public boolean isCaptureBtnAvailable() {
        return captureBtnAvailable;
    }

    public void setCaptureBtnAvailable(boolean captureBtnAvailable) {
        this.captureBtnAvailable = captureBtnAvailable;
    }

    public boolean isRectAvaliable() {
        return rectAvaliable;
    }

    public void setRectAvaliable(boolean rectAvaliable) {
        this.rectAvaliable = rectAvaliable;
    }

    public boolean isRectCoverAvaliable() {
        return rectCoverAvaliable;
    }

    public void setRectCoverAvaliable(boolean rectCoverAvaliable) {
        this.rectCoverAvaliable = rectCoverAvaliable;
    }

    public List<ErrorSample> getErrorSamples() {
        return mErrorSamples;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getErrorSamples.
     */
    public void setErrorSamples(List<ErrorSample> mErrorSamples) {
        this.mErrorSamples = mErrorSamples;
    }

    public boolean isInVisibleErrorSamples() {
        return inVisibleErrorSamples;
    }

    public void setInVisibleErrorSamples(boolean inVisibleErrorSamples) {
        this.inVisibleErrorSamples = inVisibleErrorSamples;
    }

    public boolean isRealNameWatermark() {
        return realNameWatermark;
    }

    public void setRealNameWatermark(boolean realNameWatermark) {
        this.realNameWatermark = realNameWatermark;
    }

}
