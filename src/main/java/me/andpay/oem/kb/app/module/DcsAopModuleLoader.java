/*
 * Loads the DcsAopModule through ModuleManager, passing the app code resolved from the ModuleApp
 * instance as its single parameter.
 */
package me.andpay.oem.kb.app.module;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ma.aop.dcs.api.DcsAopModule;
import me.andpay.ma.module.ModuleManager;
import me.andpay.ma.module.app.ModuleApp;
import me.andpay.oem.kb.common.util.AppUtil;

public class DcsAopModuleLoader {
    public static void load(){
        Map moduleParam = new HashMap();
        moduleParam.put("appCode", AppUtil.getAppCode(ModuleApp.getModuleApp()));
        ModuleManager.loadModule(DcsAopModule.class, moduleParam);
    }

}
