/*
 * Remote device-authentication contract in service group "ac-term.auth-srv". DeviceAuthServiceV2
 * shares that group and repeats three of these methods with identical signatures. Every method
 * here carries an Sla timeout of 20 * 1000 = 20000.
 */
package me.andpay.ac.term.api.auth;

import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

@LnkService(serviceGroup = "ac-term.auth-srv")
public interface DeviceAuthService {

	@Sla(timeout = 20 * 1000)
	public void sendVerifyCode();

	@Sla(timeout = 20 * 1000)
	public void sendVoiceVerifyCode();

	@Sla(timeout = 20 * 1000)
	public boolean verifyOperationCode(@Valid @NotNull VerifyOperationCodeReq req);

	@Sla(timeout = 20 * 1000)
	public boolean bindDevice(String deviceId);

	@Sla(timeout = 20 * 1000)
	public boolean isTrustDevice(String deviceId, Map<String, String> extAttrs)
			throws AppBizException;

	@Sla(timeout = 20 * 1000)
	public String applyOperationCode(@Valid @NotNull ApplyOperationCodeReq req)
			throws AppBizException;

}
