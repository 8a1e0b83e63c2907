// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.ArrayList;
import java.util.List;

import me.andpay.ac.term.api.vas.txn.VasTxnService;
import me.andpay.ac.term.api.vas.txn.model.transfer.QueryVasTransferBankCond;
import me.andpay.ac.term.api.vas.txn.model.transfer.VasBank;

/**
 * The banks of the bank table, which all take transfers, a page of them at a time.
 */
class VasTxnServiceImpl implements VasTxnService {

  private final Store store;

  VasTxnServiceImpl(Store store) {
    this.store = store;
  }

  public List<VasBank> queryTransferBanks(QueryVasTransferBankCond cond, long firstResult, int maxResults) {
    List<VasBank> list = new ArrayList<VasBank>();
    List<Banks.Bank> banks = store.banks.banks;
    for (int i = (int) Math.max(0, firstResult); i < banks.size() && list.size() < maxResults; i++) {
      Banks.Bank bank = banks.get(i);
      VasBank vasBank = new VasBank();
      vasBank.setIssuerId(bank.issuerId);
      vasBank.setBankName(bank.name);
      vasBank.setPinYin(bank.pinYin);
      vasBank.setIcon(Banks.toBankInfo(bank).getIcon());
      list.add(vasBank);
    }
    return list;
  }
}
