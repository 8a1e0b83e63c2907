/*
 * Remote user-authentication contract in "ac-term.auth-srv". It covers name and identity checks,
 * login and logout, password change, reset and check, a reset-code send and verify pair, and
 * language switching. Every method except verifyUserNameWithErrMsg carries a 20 * 1000 = 20000 Sla
 * timeout.
 */
package me.andpay.ac.term.api.auth;

import me.andpay.ac.term.api.base.VerificationResult;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

@LnkService(serviceGroup = "ac-term.auth-srv")
public interface UserAuthService {

	/**
	 * Returns a VerificationResult for the same input where verifyUserName returns only a boolean.
	 */
	public VerificationResult verifyUserNameWithErrMsg(String userName);

	@Sla(timeout = 20 * 1000)
	public boolean verifyUserName(String userName);

	@Sla(timeout = 20 * 1000)
	public boolean verifyPersonName(String personName);

	@Sla(timeout = 20 * 1000)
	public boolean verifyIdentityCardNo(String identityCardNo);

	@Sla(timeout = 20 * 1000)
	public LoginResponse login(LoginRequest loginRequest) throws AppBizException;

	@Sla(timeout = 20 * 1000)
	public void logout();

	/**
	 * Only login, changePassword, resetPassword and checkPassword declare AppBizException.
	 */
	@Sla(timeout = 20 * 1000)
	public String changePassword(String oldPassword, String newPassword)
			throws AppBizException;

	@Sla(timeout = 20 * 1000)
	public String resetPassword(ResetPasswordRequest resetPasswordRequest)
			throws AppBizException;

	@Sla(timeout = 20 * 1000)
	public boolean checkPassword(String password) throws AppBizException;

	@Sla(timeout = 20 * 1000)
	public void sendTermResetPasswordCode(String mobile);

	@Sla(timeout = 20 * 1000)
	public boolean verifyTermResetPasswordDynaCode(String dynaCode);

	@Sla(timeout = 20 * 1000)
	public void switchLanguage(String language);

}
