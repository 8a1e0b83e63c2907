// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import me.andpay.ac.term.api.info.AppVersionInfo;
import me.andpay.ac.term.api.info.AppVersionService;

/**
 * The newest version of the app, once one is published (StubServer.publishApp); its package is
 * served by the file server. The server serves one app, so the app code selects nothing.
 */
class AppVersionServiceImpl implements AppVersionService {

  private final Store store;

  AppVersionServiceImpl(Store store) {
    this.store = store;
  }

  public AppVersionInfo getLatestAppVersion(String appCode) {
    return store.latestAppVersion;
  }
}
