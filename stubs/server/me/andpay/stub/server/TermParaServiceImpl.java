// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.LinkedHashMap;

import me.andpay.ac.term.api.info.GetTermParaSetReq;
import me.andpay.ac.term.api.info.TermParaSet;
import me.andpay.ac.term.api.info.TermParaService;

/**
 * The terminal parameters, the same for every party, with their version. Needs a logged-in
 * session with a party.
 */
class TermParaServiceImpl implements TermParaService {

  private final Store store;

  TermParaServiceImpl(Store store) {
    this.store = store;
  }

  /**
   * Null when the caller already holds the current version.
   */
  public TermParaSet getTermParaSet(GetTermParaSetReq req) {
    store.party();
    if (req != null && store.termParaVersion.equals(req.getTermParaVersion())) {
      return null;
    }
    TermParaSet set = new TermParaSet();
    set.setConfigVersion(store.termParaVersion);
    set.setTermParas(new LinkedHashMap<String, String>(store.termParas));
    return set;
  }
}
