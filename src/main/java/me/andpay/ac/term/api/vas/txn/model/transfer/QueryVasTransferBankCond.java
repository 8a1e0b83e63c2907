package me.andpay.ac.term.api.vas.txn.model.transfer;

import java.io.Serializable;

/**
 * Condition of VasTxnService.queryTransferBanks. The app sets nothing, which asks for every bank.
 */
public class QueryVasTransferBankCond implements Serializable {

    private static final long serialVersionUID = 1L;
}
