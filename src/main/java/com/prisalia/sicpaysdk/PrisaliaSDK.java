/*
 * Stores process-wide settings through PrisaliaRunningInfo for other code to read.
 * registerRuntimeEnvironment picks one of two fixed sets of server base URLs and public-key file
 * name. registerMerchantCode hands the merchant and terminal codes to MerchantParams.
 */
package com.prisalia.sicpaysdk;

import android.content.Context;

import com.prisalia.utils.PrisaliaRunningInfo;

/**
 * Package:com.prisalia.sicpaysdk
 * Description: 入口类
 */

public class PrisaliaSDK {
    /**
     * Only the file name is stored in the running info, not the key itself.
     */
    private final static String PRISALIA_PUBLIC_KEY_FILE_NAME = "GHT_ROOT.pem";
    private final static String PRISALIA_PUBLIC_KEY_FILE_NAME_TEST = "test_rsa_public_key_2048.pem";
    public final static int PRISALIA_PRODUCT_ENVIRONMENT = 1;
    public final static int PRISALIA_TEST_ENVIRONMENT = 0;

    //域名
    private static final String DOMAIN = "https://epay.payhost.example/";
    private static final String DOMAIN_APP = "https://verify.apphost.example:8086/";
    private static final String DOMAIN_TEST = "http://test.apphost.example/";
    private static final String DOMAIN_APP_TEST = "http://test.apphost.example:8082/";

    public static void registerRuntimeEnvironment(Context context, int type) {
        // Only exactly PRISALIA_TEST_ENVIRONMENT (0) selects the test settings; any other int, not
        // just 1, selects production.
        if (type == PRISALIA_TEST_ENVIRONMENT) {
            PrisaliaRunningInfo.setOverallParam(context, "PRISALIA_RUNNINFINFO_KEY_URL_SERVER_APP", DOMAIN_APP_TEST);
            PrisaliaRunningInfo.setOverallParam(context, "PRISALIA_RUNNINFINFO_KEY_URL_SERVER", DOMAIN_TEST);
            PrisaliaRunningInfo.setOverallParam(context, "PRISALIA_RUNNINFINFO_KEY_PUBLIC_KEY_FILE_NAME", PRISALIA_PUBLIC_KEY_FILE_NAME_TEST);
        } else {
            PrisaliaRunningInfo.setOverallParam(context, "PRISALIA_RUNNINFINFO_KEY_URL_SERVER_APP", DOMAIN_APP);
            PrisaliaRunningInfo.setOverallParam(context, "PRISALIA_RUNNINFINFO_KEY_URL_SERVER", DOMAIN);
            PrisaliaRunningInfo.setOverallParam(context, "PRISALIA_RUNNINFINFO_KEY_PUBLIC_KEY_FILE_NAME", PRISALIA_PUBLIC_KEY_FILE_NAME);
        }

    }

    public static void registerMerchantCode(Context context, String merchantCode,String terminalCode) {
        // Merchant and terminal codes are passed through unchanged, and the fourth argument is
        // always an empty string.
        MerchantParams.initMerchantParams(context, merchantCode, terminalCode, "");
    }
}
