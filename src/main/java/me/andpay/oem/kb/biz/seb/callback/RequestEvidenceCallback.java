package me.andpay.oem.kb.biz.seb.callback;

import me.andpay.ac.term.api.open.ApplyPartyResponse;
import me.andpay.ac.term.api.open.PartyApplyDetail;

/**
 * Results of /seb/requestEvidence.action: the rejected application's details, and the
 * resubmission of its papers.
 */
public interface RequestEvidenceCallback {

    void getPartyApplyDetailSuccess(PartyApplyDetail partyApplyDetail);

    /**
     * @param isRefresh whether the detail may be asked for again
     */
    void getPartyApplyDetailFailed(String msg, boolean isRefresh);

    void submitPartyApplySuccess(ApplyPartyResponse applyPartyResponse);

    void serverSystemError(String errorMsg);

    void networkError(String errorMsg);
}
