package me.andpay.oem.kb.common.log;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ma.dcs.api.DcsModule;
import me.andpay.ma.module.ModuleManager;
import me.andpay.oem.kb.common.util.AposContextUtil;

/**
 * The operation log is the stream of user events the DCS module sends. After login every event is
 * to carry the signed-in user, which this registers as a super property ("userName").
 */
public class AposOperationLog {

    public static void init(Context context) {
        Map<String, String> superProperties = new HashMap<String, String>();
        superProperties.put("userName", (String) AposContextUtil.getAppContext(context).getAttribute("login_curr_user"));
        ModuleManager.getModule(DcsModule.class).registerSuperProperties(superProperties);
    }
}
