package me.andpay.ac.term.api.info.mc;

import java.util.List;

import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * Announcements published to the app's users.
 */
@LnkService(serviceGroup = "ac-term.info-srv")
public interface AnnouncementService {

	/**
	 * Announcements of the condition's business types that the logged-in user may see, newest
	 * first.
	 */
	List<AposAnnouncement> queryAposAnnouncement(AnnouncementCond cond);

	/**
	 * The same query for a user who is not logged in; the app code selects the app's audience.
	 */
	List<AposAnnouncement> queryAposAnnouncementNoLogin(AnnouncementCond cond, String appCode);
}
