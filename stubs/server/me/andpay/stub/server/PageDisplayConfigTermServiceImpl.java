// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.ArrayList;
import java.util.List;

import me.andpay.ac.term.api.accs.PageDisplayConfigTermService;
import me.andpay.ac.term.api.accs.model.PageDisplayConfig;
import me.andpay.ac.term.api.accs.model.QueryPageDisplayConfigReq;

/**
 * Operations-configured page items: this server has none configured, so the app keeps the items
 * it ships with.
 */
class PageDisplayConfigTermServiceImpl implements PageDisplayConfigTermService {

  private final Store store;

  PageDisplayConfigTermServiceImpl(Store store) {
    this.store = store;
  }

  public List<PageDisplayConfig> queryPageDisplayConfigs(QueryPageDisplayConfigReq request) {
    store.user();
    return new ArrayList<PageDisplayConfig>();
  }

  public List<PageDisplayConfig> queryPageDisplayConfigsNoLogin(QueryPageDisplayConfigReq request) {
    return new ArrayList<PageDisplayConfig>();
  }
}
