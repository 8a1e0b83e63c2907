/*
 * Logs an event name and forwards the event and its data map to the DCS module, which is looked up
 * from ModuleManager on each call.
 */
package me.andpay.ma.aop.dcs.module.util;

import java.util.Map;

import me.andpay.ma.dcs.api.DcsModule;
import me.andpay.ma.module.ModuleManager;
import me.andpay.timobileframework.util.LogUtil;

public class EventCollector {

    private static final String TAG = EventCollector.class.getSimpleName();

    public static void collectEvent(String event, Map<String, String> dataMap) {

        LogUtil.i(TAG, "collect event:" + event);

        DcsModule dcsModule = ModuleManager
                .getModule(DcsModule.class);

        dcsModule.sendEvent(event, dataMap);
    }
}
