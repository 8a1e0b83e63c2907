package me.andpay.oem.kb.biz.scm.callback;

import java.util.List;

import me.andpay.ac.term.api.vas.txn.model.transfer.VasBank;

/**
 * Result of /common/bankList.action requestBankList.
 */
public interface RequestBankListCallback {

    void querySuccess(List<VasBank> bankList);

    void networkError(String errorMessage);

    /**
     * A business error, with the server's message.
     */
    void queryBizError(String errorMessage);

    void queryOtherError(String errorMessage);
}
