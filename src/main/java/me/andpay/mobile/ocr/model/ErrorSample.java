package me.andpay.mobile.ocr.model;

/**
 * A picture of a badly taken card and the mistake it shows, shown under the scanning frame. It
 * travels as JSON inside OCRConfiguration.
 */
public class ErrorSample {

    private int imageResID;

    private String errorHintText;

    public ErrorSample() {
    }

    public ErrorSample(int imageResID, String errorHintText) {
        this.imageResID = imageResID;
        this.errorHintText = errorHintText;
    }

    public int getImageResID() {
        return imageResID;
    }

    public void setImageResID(int imageResID) {
        this.imageResID = imageResID;
    }

    public String getErrorHintText() {
        return errorHintText;
    }

    public void setErrorHintText(String errorHintText) {
        this.errorHintText = errorHintText;
    }
}
