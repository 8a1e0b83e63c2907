/*
 * Splits module loading into an RPC stage run from attachBaseContext and a later stage run after
 * Application.onCreate.
 */
package me.andpay.oem.kb.app.module;

public class ModuleLoader {

    public static void loadModule() {
        RpcModuleLoader.load();
    }

    public static void afterAppCreateLoad() {
        // application onCreate 后执行
        DcsModuleLoader.load();
        PageRouterModuleManager.load();
        DcsAopModuleLoader.load();
    }

}
