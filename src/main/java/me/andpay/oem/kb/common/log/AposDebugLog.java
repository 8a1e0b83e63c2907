package me.andpay.oem.kb.common.log;

import com.google.inject.Inject;

import me.andpay.oem.kb.common.constant.AposContext;
import me.andpay.oem.kb.common.contextdata.DeviceInfo;
import me.andpay.timobileframework.util.LogUtil;

/**
 * The debug log of a signed-in session: notes in the Android log which user and device the client
 * is being set up for.
 */
public class AposDebugLog {

    private static final String TAG = AposDebugLog.class.getName();

    @Inject
    private AposContext aposContext;

    public void init() {
        DeviceInfo deviceInfo = (DeviceInfo) aposContext.getAppContext().getAttribute("device_info");
        LogUtil.d(TAG, "client init, user=" + aposContext.getAppContext().getAttribute("login_curr_user")
                + ", deviceId=" + (deviceInfo == null ? null : deviceInfo.getDeviceId()));
    }
}
