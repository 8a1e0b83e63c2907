package me.andpay.ac.term.api.extend.oem;

import me.andpay.ac.term.api.base.BizParaSet;
import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * The promotion settings for a visitor who is not logged in.
 */
@LnkService(serviceGroup = "ac-term.extend-srv")
public interface OemExtendNoLoginService {

	/**
	 * The same settings as {@link OemExtendService#getExtendConfigs(String)}.
	 */
	BizParaSet getExtendConfigsNoLogin(String appCode);
}
