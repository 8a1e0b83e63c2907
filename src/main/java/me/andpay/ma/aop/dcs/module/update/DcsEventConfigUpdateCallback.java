/*
 * Receives the configs fetched by the update center, on its worker thread.
 */
package me.andpay.ma.aop.dcs.module.update;

import java.util.List;

import me.andpay.ac.term.api.accs.model.EventConfig;

public interface DcsEventConfigUpdateCallback {

    void updateSuccess(List<EventConfig> eventConfigs);
}
