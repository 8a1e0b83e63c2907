// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.HashMap;

import me.andpay.ac.term.api.duid.TermDuidService;
import me.andpay.ac.term.api.duid.TermRegisterDuidRequest;
import me.andpay.ac.term.api.duid.TermRegisterDuidResponse;
import me.andpay.ti.base.AppRtException;

/**
 * Records the DUIDs devices make for themselves, with the device traits sent along.
 */
class TermDuidServiceImpl implements TermDuidService {

  private final Store store;

  TermDuidServiceImpl(Store store) {
    this.store = store;
  }

  public TermRegisterDuidResponse registerDuid(TermRegisterDuidRequest request) {
    if (request.getDuid() == null || request.getDuid().trim().isEmpty()) {
      throw new AppRtException("设备标识为空");
    }
    store.duids.put(request.getDuid(), request.getTattoo() == null
        ? new HashMap<String, String>() : new HashMap<String, String>(request.getTattoo()));
    return new TermRegisterDuidResponse();
  }
}
