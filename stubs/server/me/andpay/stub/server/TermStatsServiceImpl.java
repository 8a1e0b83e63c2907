// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.ArrayList;
import java.util.List;

import me.andpay.ac.term.api.auth.CookieAttributeNames;
import me.andpay.ac.term.api.stats.TermStatsService;

/**
 * Keeps the latest list of installed apps each device (DUID cookie) reported.
 */
class TermStatsServiceImpl implements TermStatsService {

  private final Store store;

  TermStatsServiceImpl(Store store) {
    this.store = store;
  }

  public void uploadAppNames(List<String> appNames) {
    String duid = store.cookie(CookieAttributeNames.DUID);
    store.appNames.put(duid == null ? "" : duid, appNames == null ? new ArrayList<String>() : appNames);
  }
}
