/*
 * A subset of DeviceAuthService: the same three signatures, the same service group and 20000 Sla
 * timeouts, without the voice-code and operation-code methods.
 */
package me.andpay.ac.term.api.auth;

import java.util.Map;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

@LnkService(serviceGroup = "ac-term.auth-srv")
public interface DeviceAuthServiceV2 {

	@Sla(timeout = 20 * 1000)
	public void sendVerifyCode();

	@Sla(timeout = 20 * 1000)
	public boolean bindDevice(String deviceId);

	@Sla(timeout = 20 * 1000)
	public boolean isTrustDevice(String deviceId, Map<String, String> extAttrs)
			throws AppBizException;

}
