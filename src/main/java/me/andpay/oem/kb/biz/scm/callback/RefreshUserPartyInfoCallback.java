package me.andpay.oem.kb.biz.scm.callback;

import me.andpay.oem.kb.common.contextdata.PartyInfo;

/**
 * Result of /scm/refreshUserPartyInfo.action refreshUserPartyInfo. On success the refreshed party
 * is already stored under "party" in the app context.
 */
public interface RefreshUserPartyInfoCallback {

    void refreshPartyInfoSuccess(PartyInfo partyInfo);

    void refreshPartyInfoFailed(String errorMessage);
}
