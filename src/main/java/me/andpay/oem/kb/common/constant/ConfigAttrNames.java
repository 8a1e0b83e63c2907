package me.andpay.oem.kb.common.constant;

/**
 * Names of attributes kept in the app config (context 3).
 */
public interface ConfigAttrNames {

    /**
     * "YES" when the user lets a new version download by itself on Wi-Fi, "NO" when not.
     */
    String USER_ALLOW_WIFI_AUTO_DOWNLOAD_APK = "user_allow_wifi_auto_download_apk";
}
