package me.andpay.ac.term.api.vas.txn;

import java.util.List;

import me.andpay.ac.term.api.vas.txn.model.transfer.QueryVasTransferBankCond;
import me.andpay.ac.term.api.vas.txn.model.transfer.VasBank;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

/**
 * Value-added transactions: the banks that transfers (and settlement accounts) may go to.
 */
@LnkService(serviceGroup = "ac-term.vas-srv-nca")
public interface VasTxnService {

    /**
     * The banks matching the condition, at most maxResults of them from firstResult on.
     */
    @Sla(timeout = 20 * 1000)
    List<VasBank> queryTransferBanks(QueryVasTransferBankCond cond, long firstResult, int maxResults);
}
