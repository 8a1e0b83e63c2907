/*
 * Remote service in the same group as CFCAppService, returning a CFCPartyInfoAccessToken for an
 * app id.
 */
package me.andpay.ac.term.api.cfc;

import me.andpay.ti.lnk.annotaion.LnkService;

@LnkService(serviceGroup = "ac-term.cfc-srv-nca")
public interface CFCTokenService {

  CFCPartyInfoAccessToken getAccessToken(String appId);

}
