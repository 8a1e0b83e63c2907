package me.andpay.ac.term.api.info;

import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * The versions of the apps published for download. Shares the ac-term.info-srv group and needs no
 * login, since a user may be told to upgrade before logging in.
 */
@LnkService(serviceGroup = "ac-term.info-srv")
public interface AppVersionService {

	/**
	 * The newest version published for the app code, or null when none is.
	 */
	AppVersionInfo getLatestAppVersion(String appCode);
}
