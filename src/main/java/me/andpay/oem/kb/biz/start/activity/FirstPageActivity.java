package me.andpay.oem.kb.biz.start.activity;

import android.content.Intent;
import android.os.Bundle;

import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.common.util.ConfigApplicationUtil;
import me.andpay.oem.kb.common.util.ConfigCollectorUtil;
import me.andpay.oem.kb.common.util.DeviceInfoUtil;

/**
 * The launcher: configures the app once per process (images, patches, crash reports, the channel,
 * the exception collector, the device info), marks the process as started, and opens the home page.
 */
public class FirstPageActivity extends TiCompatActivity {

    /**
     * Set once the launcher has run in this process. Other screens find it null when the system
     * restarted the process under them, and then restart the app from here.
     */
    public static String CRASH_TAG;

    @Override
    protected void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        if (CRASH_TAG == null) {
            ConfigApplicationUtil.configApplication(getApplication());
            ConfigApplicationUtil.configWithAppChannel(getApplication());
            ConfigCollectorUtil.configExceptionCollector();
            CRASH_TAG = String.valueOf(System.currentTimeMillis());
        }
        DeviceInfoUtil.setDeviceInfo(this);

        startActivity(new Intent(this, HomePageActivity.class));
        finish();
    }

    @Override
    protected boolean isActivityRecycled() {
        return false;
    }

    @Override
    protected void restartApp() {
    }
}
