package me.andpay.facepp.model;

/**
 * One picture taken during a liveness check, saved to a file.
 */
public class YuvImgData {

    private String imgPath;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
