package me.andpay.mobile.share;

/**
 * Outcome of a share; each method gets the channel (the ShareSDK platform name).
 */
public interface ShareListener {

    void onShareSuccess(String sharePlatform);

    void onShareFailed(String sharePlatform, String errorMsg);

    void onShareCancel(String sharePlatform);
}
