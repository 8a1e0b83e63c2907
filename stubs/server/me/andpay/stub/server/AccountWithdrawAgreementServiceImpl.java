// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import me.andpay.ac.term.api.cif.AccountWithdrawAgreement;
import me.andpay.ac.term.api.cif.AccountWithdrawAgreementService;

/**
 * The withdraw agreement of the session's party: limits, fees, service time and its cash account.
 */
class AccountWithdrawAgreementServiceImpl implements AccountWithdrawAgreementService {

  private final Store store;

  AccountWithdrawAgreementServiceImpl(Store store) {
    this.store = store;
  }

  public AccountWithdrawAgreement getAccountWithdrawAgreement() {
    return store.party().withdrawAgreement;
  }
}
