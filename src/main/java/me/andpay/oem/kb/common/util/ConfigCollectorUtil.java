/*
 * Installs a new GlobalActionExceptionCollector into the ExceptionCollectorManager instance; each
 * call installs a fresh one.
 */
package me.andpay.oem.kb.common.util;

import me.andpay.oem.kb.common.collector.GlobalActionExceptionCollector;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;

public class ConfigCollectorUtil {

    public static void configExceptionCollector(){
        ExceptionCollectorManager.getInstance().setExceptionCollector(
                new GlobalActionExceptionCollector());
    }

}
