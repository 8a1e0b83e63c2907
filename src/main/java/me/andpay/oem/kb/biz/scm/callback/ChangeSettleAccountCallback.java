package me.andpay.oem.kb.biz.scm.callback;

import me.andpay.ac.term.api.cif.PartySettleInfo;

/**
 * Result of /scm/changeAccount.action changeSettlementAccount.
 */
public interface ChangeSettleAccountCallback {

    /**
     * @param partySettleInfo the settle info read back after the change
     * @param bankSourceName the bank name to show: the primary bank's, else the branch's
     */
    void changeSettlementAccountSuccess(PartySettleInfo partySettleInfo, String bankSourceName);

    /**
     * A network failure, and also a business error from the server (with its message).
     */
    void networkError(String errorMessage);

    void serverError(String errorMessage);
}
