/*
 * Serves the forgotten-password flow: each public action reads its parameters from the
 * ActionRequest, calls UserAuthService and reports the outcome through the ResetPasswordCallback
 * taken from the request handler, so every action returns null instead of a view. Runtime service
 * errors are shown by their localized message, logged and collected; other exceptions go through
 * hasException, which separates network errors from other failures. Each call reads what it needs
 * from its own request, so the phone number is sent again with the password when resetting.
 */
package me.andpay.oem.kb.biz.forgetpwd.action;

import android.app.Application;

import com.google.inject.Inject;

import me.andpay.ac.term.api.auth.ResetPasswordRequest;
import me.andpay.ac.term.api.auth.UserAuthService;
import me.andpay.ac.term.api.base.VerificationResult;
import me.andpay.ac.term.api.open.PartySelfRegService;
import me.andpay.ac.term.api.open.UserApplyService;
import me.andpay.oem.kb.biz.forgetpwd.callback.ResetPasswordCallback;
import me.andpay.oem.kb.common.constant.AposContext;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.base.AppRtException;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.util.LogUtil;

@ActionMapping(domain = ResetPasswordAction.DOMAIN_NAME)
public class ResetPasswordAction extends MultiAction {

	/**
	 * Parameter keys read from the ActionRequest.
	 */
	public static final String PARA_PHONE_NUMBER = "paraPhoneNumber";
	public static final String PARA_VERIFY_CODE = "paraVerifyCode";
	public static final String PARA_PASSWORD = "paraPassword";

	public static final String GET_VERIFICATION_CODE = "getVerificationCode";
	public static final String VERIFY_PHONE = "verifyPhone";
	public static final String VERIFY_CODE = "verifyCode";
	public static final String RESET_PASSWORD = "resetPassword";
	public static final String VerifyInitPasswordDynaCode = "verifyInitPasswordDynaCode";
	public static final String ApplyInitPasswordAgain = "applyInitPasswordAgain";
	public static final String UpdateAcqAgreementSign = "updateAcqAgreementSign";
	public static final String VERIFY_ID = "verifyId";

	

	

	public static final String DOMAIN_NAME = "/lam/resetpwd.action";

	@Inject
	private Application application;
	@Inject
	private AposContext aposContext;
	
	/**
	 * These service fields are not assigned in this class; userAuthService must be set before any
	 * action runs, otherwise the calls below throw NullPointerException, which the generic catch
	 * hands to hasException.
	 */
	private UserAuthService userAuthService;
	private PartySelfRegService partySelfRegService;
	private UserApplyService userApplyService;
	/**
	 * 获取验证码
	 */
	
	public ModelAndView getVerificationCode(ActionRequest request) {
		
		// The handler is cast before the try, so a handler of another type throws
		// ClassCastException out of the action without any callback or collection.
		ResetPasswordCallback resetPasswordCallback = (ResetPasswordCallback) request
				.getHandler();
		try {
			String phoneNumber = (String) request
					.getParameterValue(PARA_PHONE_NUMBER);
			// Success here only means the send request returned without exception; the code itself
			// is checked later by verifyCode.
			userAuthService.sendTermResetPasswordCode(phoneNumber);
			
			resetPasswordCallback.verifyCodeSendSuccess();

		} catch (AppRtException appRtException) {
			resetPasswordCallback.resetFaild(appRtException.getLocalizedMessage());
			LogUtil.e(this.getClass().getName(), "reset error", appRtException);
			ExceptionCollectorManager.getInstance().collectException(appRtException, request);
		} catch (Exception e) {
			this.hasException(resetPasswordCallback, e);
			ExceptionCollectorManager.getInstance().collectException(e, request);
		}

		return null;
	} 

	/**
	 * 验证手机号是否注册
	 */
	public ModelAndView verifyPhone(ActionRequest request) {
		ResetPasswordCallback resetPasswordCallback = (ResetPasswordCallback) request
				.getHandler();
		try {
			String phoneNumber = (String) request
					.getParameterValue(PARA_PHONE_NUMBER);
			VerificationResult result = userAuthService.verifyUserNameWithErrMsg(phoneNumber);
			// A null result is reported as a system failure with a fixed message instead of being
			// dereferenced.
			if(result==null){
				resetPasswordCallback.resetFaild("系统异常,请稍后再试");
				return null;
			}
			if (result.isValid()) {
				resetPasswordCallback.resetSuccess();
			} else {
				// An invalid result with code TERM.102 still counts as success; any other code
				// shows the server's error message.
				if("TERM.102".equals(result.getCode())){
					resetPasswordCallback.resetSuccess();
				} else {
					resetPasswordCallback.resetFaild(result.getErrorMessage());
				}
			}

		} catch (AppRtException appRtException) {
			resetPasswordCallback.resetFaild(appRtException.getLocalizedMessage());
			LogUtil.e(this.getClass().getName(), "reset error", appRtException);
			ExceptionCollectorManager.getInstance().collectException(appRtException, request);
		} catch (Exception e) {
			this.hasException(resetPasswordCallback, e);
			ExceptionCollectorManager.getInstance().collectException(e, request);
		}

		return null;
	}


	/**
	 * 验证验证码
	 */

	public ModelAndView verifyCode(ActionRequest request) {
		ResetPasswordCallback resetPasswordCallback = (ResetPasswordCallback) request
				.getHandler();
		// Declared outside the try so the result can be acted on afterwards; both catch blocks
		// return early, which keeps success definitely assigned here.
		boolean success;
		try {
			String paraVerifyCode = (String) request.getParameterValue(PARA_VERIFY_CODE);
			success = userAuthService.verifyTermResetPasswordDynaCode(paraVerifyCode);

		} catch (AppRtException appRtException) {
			resetPasswordCallback.resetFaild(appRtException.getLocalizedMessage());
			LogUtil.e(this.getClass().getName(), "reset error", appRtException);
			ExceptionCollectorManager.getInstance().collectException(appRtException, request);
			return null;
		} catch (Exception e) {
			this.hasException(resetPasswordCallback, e);
			ExceptionCollectorManager.getInstance().collectException(e, request);
			return null;
		}
		// A false answer is an ordinary wrong-code case with a fixed message, not an exception.
		if(success){
			resetPasswordCallback.resetSuccess();
		} else {
			resetPasswordCallback.resetFaild("验证码输入错误，请重新输入！");
		}
		return null;
	}

	
	
	/**
	 * 重置密码
	 */
	public ModelAndView resetPassword(ActionRequest request) {
		ResetPasswordCallback resetPasswordCallback = (ResetPasswordCallback) request
				.getHandler();
		try {
			
			// Only user name and password are set on the request; the verified code is not sent
			// with it.
			ResetPasswordRequest resetRequest = new ResetPasswordRequest();
			
			String paraPhoneNumber = (String) request.getParameterValue(PARA_PHONE_NUMBER);
			resetRequest.setUserName(paraPhoneNumber);
			
			String paraPassword = (String) request.getParameterValue(PARA_PASSWORD);
			resetRequest.setPassword(paraPassword);
			
			userAuthService.resetPassword(resetRequest);
			

			resetPasswordCallback.resetSuccess();

		} catch (AppBizException appBizException) {
			resetPasswordCallback.resetFaild(appBizException.getLocalizedMessage());
			LogUtil.e(this.getClass().getName(), "reset error", appBizException);
			ExceptionCollectorManager.getInstance().collectException(appBizException, request);
		} catch (AppRtException appRtException) {
			resetPasswordCallback.resetFaild(appRtException.getLocalizedMessage());
			LogUtil.e(this.getClass().getName(), "reset error", appRtException);
			aposContext.getAppContext().getAttribute("login_user");
			ExceptionCollectorManager.getInstance().collectException(appRtException, request);
		} catch (Exception e) {
			this.hasException(resetPasswordCallback, e);
			ExceptionCollectorManager.getInstance().collectException(e, request);
		}

		return null;
	}

	/**
	 * Chooses networkError or resetFaild by ErrorMsgUtil.isNetworkError, both with text from
	 * ErrorMsgUtil.parseError using the injected Application, and logs the exception either way.
	 */
	public void hasException(ResetPasswordCallback callback, Exception e) {
		if (ErrorMsgUtil.isNetworkError(e)) {
			callback.networkError(ErrorMsgUtil.parseError(application, e));
		} else {
			callback.resetFaild(ErrorMsgUtil.parseError(application, e));
		}
		LogUtil.e(this.getClass().getName(), "reset error", e);
	}
}
