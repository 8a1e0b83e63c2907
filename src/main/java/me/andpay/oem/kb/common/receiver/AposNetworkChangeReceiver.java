/*
 * Reacts to two broadcasts on one filter. A close-app action sends the current activity to the
 * first-page screen and finishes it. A connectivity change starts push initialisation once the
 * device is online, push is not yet bound and the user has logged in. The register flag lets
 * register and unRegister run more than once while adding or removing the receiver only on a real
 * state change.
 */
package me.andpay.oem.kb.common.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.google.inject.Inject;

import me.andpay.oem.kb.biz.nitification.push.helper.PushHelper;
import me.andpay.oem.kb.common.util.IntentUtil;
import me.andpay.timobileframework.runtime.TiAndroidRuntimeInfo;
import me.andpay.timobileframework.util.NetWorkUtil;

/**
 * 网络状态改变的广播接受者
 */
public class AposNetworkChangeReceiver extends BroadcastReceiver {

    @Inject
    public Application application;

    /**
     * Set by register and cleared by unRegister; setRegister writes it directly without
     * registering or unregistering anything.
     */
    public boolean register;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if("BROADCAST_CLOSEAPP_ACTION".equals(action)){
            Intent intentDate = new Intent();
            intentDate.setAction(IntentUtil.convertAction(context,
                    "lam.activity.firstpage.activity"));
            TiAndroidRuntimeInfo.getCurrentActivity().startActivity(intentDate);
            TiAndroidRuntimeInfo.getCurrentActivity().finish();
            // Returning here keeps a close-app broadcast from also running the push check below.
            return;
        }

        //如果有网络,并且未绑定推送,同时登录后,进行初始化
        if (NetWorkUtil.isNetworkConnected(context)
                && !PushHelper.hasBind(context)
                && PushHelper.isAfterLogin(context)) {
            PushHelper.initWithApiKey();
        }
    }

    public void register(Context context){
        if(!register){
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction("BROADCAST_CLOSEAPP_ACTION");
            context.registerReceiver(this, filter);
            register = true;
        }
    }

    public void unRegister(Context context){
        if(register){
            context.unregisterReceiver(this);
            register = false;
        }
    }

    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

}
