package me.andpay.oem.kb.biz.scm.callback;

import me.andpay.ac.term.api.share.AppShareGenResponse;

/**
 * Result of /biz/shareInvitation.action getShareData: the contents to share.
 */
public interface ShareInvitationCallback {

    void getShareInfoSuccess(AppShareGenResponse appShareGenResponse);

    void getShareInfoFailed(String errorMsg);
}
