/*
 * Stand-in for MobTech's ShareSDK entry class (cn.sharesdk.framework.ShareSDK), which is not
 * served from a public Maven repository. It only records whether the SDK has been started: initSDK
 * marks it started, stopSDK marks it stopped. No platform is contacted.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    private static boolean inited;

    public static synchronized void initSDK(Context context) {
        inited = true;
    }

    public static synchronized void stopSDK(Context context) {
        inited = false;
    }
}
