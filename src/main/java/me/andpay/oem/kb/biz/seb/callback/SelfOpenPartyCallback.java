package me.andpay.oem.kb.biz.seb.callback;

import java.util.List;

import me.andpay.ac.term.api.open.PartySelfAuthResponse;
import me.andpay.ac.term.api.open.PartySelfInvitation;
import me.andpay.ac.term.api.open.ValidationResult;

/**
 * Results of /seb/selfOpenParty.action, the self-service opening of a party.
 */
public interface SelfOpenPartyCallback {

    void serverSystemError(String errorMsg);

    void networkError(String errorMsg);

    void getVerificationCode(boolean isSuccess);

    void verifyVerificationCode(boolean isVerified);

    /**
     * @param userState the local progress value mapped from the server's opening status
     */
    void getUserState(int userState);

    void getUserStateInfo(ValidationResult validationResult, boolean isLoginSuccess);

    void getInvitationInfoSuccess(List<PartySelfInvitation> invitationList, String invitationType);

    void applyPartySuccess(PartySelfAuthResponse response);

    void initialPasswordSuccess(String resultStr);
}
