package me.andpay.oem.kb.biz.seb.callback;

import java.util.List;

import me.andpay.ac.term.api.open.PartySelfInvitation;

/**
 * Result of /seb/selfOpenParty.action getInvitationInfo: the party's pending real-name invitations.
 */
public interface InvitationInfoCallback {

    void getInvitationInfoSuccess(List<PartySelfInvitation> infoList);

    void serverSystemError(String errorMsg);

    void networkError(String errorMsg);
}
