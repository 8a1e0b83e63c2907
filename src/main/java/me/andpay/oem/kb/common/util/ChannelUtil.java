package me.andpay.oem.kb.common.util;

import android.content.Context;

import me.andpay.ti.util.StringUtil;

/**
 * The channel the installation package was built for.
 */
public class ChannelUtil {

    /**
     * The APP_CHANNEL meta-data of the package, or defaultChannel when it has none.
     */
    public static String getAppChannelFromApk(Context context, String defaultChannel) {
        String channel = PackageUtil.getAppMetaData(context, "APP_CHANNEL");
        return StringUtil.isBlank(channel) ? defaultChannel : channel;
    }
}
