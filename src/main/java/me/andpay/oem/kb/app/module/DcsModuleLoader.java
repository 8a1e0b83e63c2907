/*
 * Loads the DcsModule for the mixpanel channel with the projectToken property, then registers
 * super properties holding app name, channel, a new session id and, when already known, the DUID.
 * If no local DUID exists yet, a receiver for "getDUIDAction" later sets and identifies the DUID
 * from the broadcast and unregisters itself.
 */
package me.andpay.oem.kb.app.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

import me.andpay.component.duid.DUIDManager;
import me.andpay.ma.dcs.api.DcsModule;
import me.andpay.ma.module.ModuleManager;
import me.andpay.ma.module.app.ModuleApp;
import me.andpay.oem.kb.common.util.AppUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.util.PropertiesUtil;
import me.andpay.timobileframework.util.UUIDUtil;

public class DcsModuleLoader {

    /**
     * Kept static so onReceive can unregister the same instance that load registered; it stays
     * null when a DUID was already available at load.
     */
    private static GetDUIDReceiver getDUIDReceiver ;

    public static void load(){
        Map moduleParam = new HashMap();
        moduleParam.put("channelName", "mixpanel");

        String token = PropertiesUtil.getStringValue("projectToken");
        moduleParam.put("projectToken", token);

        DcsModule dcsModule = ModuleManager.loadModule(DcsModule.class, moduleParam);


        Map superProperties = new HashMap();
        superProperties.put("app_name", AppUtil.getAppCode(ModuleApp.getModuleApp()));
        superProperties.put("app_channel", AppUtil.getChannel(ModuleApp.getModuleApp()));


        String duid = DUIDManager.getInstance(ModuleApp.getModuleApp()).getLocalDUID();
        if(StringUtil.isNotBlank(duid)){
            superProperties.put("dcId", duid);
            dcsModule.setDUID(duid);
            dcsModule.identify(duid);
        }else{
            // In this branch dcId is left out of the super properties; the DUID reaches the module
            // only through setDUID and identify once the broadcast arrives.
            getDUIDReceiver = new GetDUIDReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("getDUIDAction");
            ModuleApp.getModuleApp().registerReceiver(getDUIDReceiver, intentFilter);
        }



        // A fresh UUID on each call to load, so each load gets its own sessionId.
        String sessionId = UUIDUtil.getUUID();

        superProperties.put("sessionId", sessionId);

        dcsModule.registerSuperProperties(superProperties);
    }


    private static class GetDUIDReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {

            String duid = intent.getStringExtra("duidValue");

            if(StringUtil.isNotBlank(duid)){

                DcsModule dcsModule = ModuleManager.getModule(DcsModule.class);
                dcsModule.setDUID(duid);
                dcsModule.identify(duid);
            }

            // Unregisters after the first broadcast even when its duidValue is blank, so later
            // broadcasts are not handled.
            if(getDUIDReceiver != null){
                context.unregisterReceiver(getDUIDReceiver);
            }
        }
    }
}
