/*
 * Builds one cookie map for the RPC client from a contact phone, optional device details and the
 * locally stored DUID, then hands the whole map to the RpcModule in a single setCookies call.
 */
package me.andpay.oem.kb.common.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import me.andpay.component.duid.DUIDManager;
import me.andpay.ma.module.ModuleManager;
import me.andpay.ma.rpc.api.RpcModule;
import me.andpay.oem.kb.common.contextdata.DeviceInfo;

public class AppCookiesUtil {

    public static void setTempRPCClientCookies(Context context, String contactPhone, DeviceInfo deviceInfo) {
        Map<String, String> defaultCookies = new HashMap<String, String>();
        defaultCookies.put("ac.oper_id", contactPhone);

        // With a null DeviceInfo, the map carries only the ac.oper_id and ac.duid entries.
        if (deviceInfo != null) {
            defaultCookies.put("ac.app_code", deviceInfo.getAppCode());
            defaultCookies.put("ac.install_channel", deviceInfo.getInstallChannel());
            defaultCookies.put("ac.os_code", deviceInfo.getOsCode());
            defaultCookies.put("ac.app_lang", deviceInfo.getAppLanguage());
            defaultCookies.put("ac.app_version_code", deviceInfo.getAppVersionCode());
            defaultCookies.put("ac.os_version_code", deviceInfo.getOsVersion());
            defaultCookies.put("ac.model", deviceInfo.getModel());
        }

        DUIDManager duidManager = DUIDManager.getInstance(context);
        String duid = duidManager.getLocalDUID();
        // ac.duid is put whatever getLocalDUID returns; HashMap accepts a null value, so the key
        // is present either way.
        defaultCookies.put("ac.duid", duid);

        RpcModule rpcModule = ModuleManager.getModule(RpcModule.class);
        rpcModule.setCookies(defaultCookies);
    }
}
