// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.ArrayList;
import java.util.List;

import me.andpay.ac.term.api.accs.MobileEventConfigService;
import me.andpay.ac.term.api.accs.model.EventConfig;
import me.andpay.ac.term.api.accs.model.GetEventConfigRequest;

/**
 * Analytics event configs: those of the app code asked for that changed after the time given.
 */
class MobileEventConfigServiceImpl implements MobileEventConfigService {

  private final Store store;

  MobileEventConfigServiceImpl(Store store) {
    this.store = store;
  }

  public List<EventConfig> getLatestEventConfig(GetEventConfigRequest request) {
    List<EventConfig> changed = new ArrayList<EventConfig>();
    List<EventConfig> configs = store.eventConfigs.get(request.getAppCode());
    if (configs != null) {
      for (EventConfig config : configs) {
        if (request.getLastUpdateTime() == null || config.getUpdateTime().after(request.getLastUpdateTime())) {
          changed.add(config);
        }
      }
    }
    return changed;
  }
}
