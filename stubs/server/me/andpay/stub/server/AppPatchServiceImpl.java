// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.ArrayList;
import java.util.List;

import me.andpay.ac.term.api.patch.AppPatch;
import me.andpay.ac.term.api.patch.AppPatchService;
import me.andpay.ac.term.api.patch.QueryAppPatchRequest;

/**
 * Hot-fix patches: the ones published for the app code and version name asked for.
 */
class AppPatchServiceImpl implements AppPatchService {

  private final Store store;

  AppPatchServiceImpl(Store store) {
    this.store = store;
  }

  public List<AppPatch> getPatchList(QueryAppPatchRequest request) {
    List<AppPatch> patches = store.patches.get(request.getAppCode() + "/" + request.getAppVersion());
    return patches == null ? new ArrayList<AppPatch>() : new ArrayList<AppPatch>(patches);
  }
}
