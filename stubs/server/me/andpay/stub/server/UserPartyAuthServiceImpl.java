// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import me.andpay.ac.term.api.auth.Party;
import me.andpay.ac.term.api.auth.UserPartyAuthService;
import me.andpay.ti.base.AppBizException;

/**
 * Chooses which of the user's parties the session acts for, and reads a party's current status
 * and privileges.
 */
class UserPartyAuthServiceImpl implements UserPartyAuthService {

  private final Store store;

  UserPartyAuthServiceImpl(Store store) {
    this.store = store;
  }

  public Party bindParty(String partyId) throws AppBizException {
    Store.Party party = store.partyOf(store.user(), partyId);
    store.session().partyId = party.partyId;
    return Beans.party(party);
  }

  public Party flushPrivileges(String partyId) throws AppBizException {
    return Beans.party(store.partyOf(store.user(), partyId));
  }
}
