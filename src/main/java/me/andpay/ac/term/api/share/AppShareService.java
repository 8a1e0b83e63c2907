package me.andpay.ac.term.api.share;

import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * Share contents (title, text, link, icon) made from a server-side template for the session's
 * user, so that the link carries the user's referral.
 */
@LnkService(serviceGroup = "ac-term.share-srv-nca")
public interface AppShareService {

	AppShareGenResponse getShareData(AppShareGenRequest request);
}
