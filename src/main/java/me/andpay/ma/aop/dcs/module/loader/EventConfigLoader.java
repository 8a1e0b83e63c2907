/*
 * Loads event configs keyed by event name, after init passes loader parameters.
 */
package me.andpay.ma.aop.dcs.module.loader;

import java.util.Map;

import me.andpay.ma.aop.dcs.module.model.DcsEventConfigModel;

public interface EventConfigLoader {

    void init(Map<String, Object> params);

    Map<String,DcsEventConfigModel> loadEventConfig();
}
