// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.ArrayList;
import java.util.List;

import me.andpay.ac.term.api.accs.MobileEventConfigService;
import me.andpay.ac.term.api.accs.model.EventConfig;
import me.andpay.ac.term.api.accs.model.GetEventConfigRequest;

/**
 * Analytics event configs: this server has none configured, so nothing changed since any time.
 */
class MobileEventConfigServiceImpl implements MobileEventConfigService {

  public List<EventConfig> getLatestEventConfig(GetEventConfigRequest request) {
    return new ArrayList<EventConfig>();
  }
}
