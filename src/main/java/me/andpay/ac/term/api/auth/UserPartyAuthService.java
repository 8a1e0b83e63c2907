/*
 * Both methods take an account string and return a Party, with a 15 * 1000 = 15000 Sla timeout,
 * shorter than the 20000 used by the other services.
 */
package me.andpay.ac.term.api.auth;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

@LnkService(serviceGroup = "ac-term.auth-srv")
public interface UserPartyAuthService {
	
	@Sla(timeout = 15 * 1000)
	public Party bindParty(String account) throws AppBizException;
	
	@Sla(timeout = 15 * 1000)
	public Party flushPrivileges(String account) throws AppBizException;

}
