package me.andpay.oem.kb.common.webview.nativeimpl.model;

/**
 * Request to save a QR image; qrUrl is the remote address passed to downloadQrCode.
 */
public class JsSaveCodeReq {
    private String qrUrl;

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }
}
