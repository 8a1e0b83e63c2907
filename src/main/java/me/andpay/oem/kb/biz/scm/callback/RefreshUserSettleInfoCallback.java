package me.andpay.oem.kb.biz.scm.callback;

import me.andpay.ac.term.api.cif.PartySettleInfo;

/**
 * Result of /scm/refreshUserSettleInfo.action refreshUserSettleInfo. On success the settle info is
 * already stored under "partySettleInfo" in the app context.
 */
public interface RefreshUserSettleInfoCallback {

    void refreshSettleInfoSuccess(PartySettleInfo partySettleInfo);

    void refreshSettleInfoFailed(String errorMessage);
}
