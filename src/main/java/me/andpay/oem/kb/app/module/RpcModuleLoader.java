/*
 * Loads the RpcModule from configuration properties and opens its simple SSL connection right
 * away.
 */
package me.andpay.oem.kb.app.module;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ma.module.ModuleManager;
import me.andpay.ma.rpc.api.RpcModule;
import me.andpay.timobileframework.util.PropertiesUtil;

public class RpcModuleLoader {

    public static void load(){
        Map moduleParam = new HashMap();
        // Boolean.valueOf gives true only for the text "true" in any case; a missing or different
        // value gives false.
        moduleParam.put("trustAll", Boolean.valueOf(PropertiesUtil.getStringValue("trustAll")));
        moduleParam.put("clinet_ssl_url", PropertiesUtil.getStringValue("client_ssl_url"));
        moduleParam.put("simple_ssl_url", PropertiesUtil.getStringValue("simple_ssl_url"));
        RpcModule rpcModule = ModuleManager.loadModule(RpcModule.class, moduleParam);
        rpcModule.connectSimpleSSL();
    }
}
