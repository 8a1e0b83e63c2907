// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.ArrayList;
import java.util.List;

import me.andpay.ac.term.api.patch.AppPatch;
import me.andpay.ac.term.api.patch.AppPatchService;
import me.andpay.ac.term.api.patch.QueryAppPatchRequest;

/**
 * Hot-fix patches: this server publishes none.
 */
class AppPatchServiceImpl implements AppPatchService {

  public List<AppPatch> getPatchList(QueryAppPatchRequest request) {
    return new ArrayList<AppPatch>();
  }
}
