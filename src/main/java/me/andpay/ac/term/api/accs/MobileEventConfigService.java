package me.andpay.ac.term.api.accs;

import java.util.List;

import me.andpay.ac.term.api.accs.model.EventConfig;
import me.andpay.ac.term.api.accs.model.GetEventConfigRequest;
import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * The configuration of the app's analytics events: which events are collected and which data each
 * one carries.
 */
@LnkService(serviceGroup = "ac-term.accs-srv")
public interface MobileEventConfigService {

    /**
     * The configs of the request's app that changed after its lastUpdateTime (all of them when it
     * is null).
     */
    List<EventConfig> getLatestEventConfig(GetEventConfigRequest request);
}
