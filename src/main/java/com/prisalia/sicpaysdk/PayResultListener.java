package com.prisalia.sicpaysdk;

/**
 * What the web cashier page calls on the page's "nativeObject" to end or hand off a payment.
 * Implementations mark each method with JavascriptInterface; the page calls them on a thread of
 * its own.
 */
public interface PayResultListener {

    /**
     * Paid; info is {@code key=value&key=value...}, with the outcome's text under "success".
     */
    void paySuccess(String info);

    void payFail(String info);

    void payCancel();

    /**
     * The payment is still being processed.
     */
    void payInHand();

    void startWxPay(String appid, String tokenId, String payInfo);

    void startWxPay(String appid, String tokenId);

    /**
     * Saves what the page shows to the gallery.
     */
    void saveImage();
}
