/*
 * Handles a phone-number change in three steps exposed as actions: sending an SMS verification
 * code, sending a voice verification code and submitting the username update. Each step reads its
 * input from request parameters and reports back through the request handler. That handler is cast
 * to VerifyCodeCallback for the two code requests and to ChangePhoneCallBack for the update.
 * Unexpected errors are turned into readable text by ErrorMsgUtil and passed to the exception
 * collector.
 */
package me.andpay.oem.kb.biz.scm.action;

import android.app.Application;

import com.google.inject.Inject;

import me.andpay.ac.term.api.base.OperationResult;
import me.andpay.ac.term.api.user.UpdateUsernameRequest;
import me.andpay.ac.term.api.user.UserManagementService;
import me.andpay.oem.kb.biz.scm.callback.ChangePhoneCallBack;
import me.andpay.oem.kb.biz.scm.callback.VerifyCodeCallback;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.ti.base.AppBizException;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;

@ActionMapping(domain = ChangePhoneAction.DOMAIN_NAME)
public class ChangePhoneAction extends MultiAction {

    public static final String DOMAIN_NAME = "/scm/changePhone.action";

    public static final String PARA_CHANGE_PHONE_REQUEST = "paraChangePhoneRequest";

    public static final String BRAND_CODE = "brandCode";

    public static final String NEW_PHONE_NUM = "newPhoneNum";

    public static final String CHANGE_PHONE = "changePhone";

    public static final String REQUEST_VERIFY_CODE = "requestVerifyCode";

    public static final String REQUEST_VERIFY_VOICE_CODE = "requestVerifyVoiceCode";

    private UserManagementService userManagementService;
    @Inject
    Application application;


    /**
     * Sends the code by voice call to the number under NEW_PHONE_NUM. It reports through the
     * vertificationCodeByPhone callbacks rather than the SMS ones, and returns null.
     */
    public ModelAndView requestVerifyVoiceCode(ActionRequest request) {
        VerifyCodeCallback verifyCodeCallback = (VerifyCodeCallback) request.getHandler();
        String phoneNum = (String) request.getParameterValue(NEW_PHONE_NUM);
        try {
            userManagementService.sendVoiceVerificationCode(phoneNum);
            verifyCodeCallback.vertificationCodeByPhoneSuccess();
        }
        catch (AppBizException e) {
            verifyCodeCallback.vertificationCodeByPhoneFaild(e.getLocalizedMessage());
            ExceptionCollectorManager.getInstance().collectException(e, request);
        }
        catch (Throwable ex) {
            String errorMsg = ErrorMsgUtil.parseError(application, ex);
            verifyCodeCallback.vertificationCodeByPhoneFaild(errorMsg);
            ExceptionCollectorManager.getInstance().collectException(ex, request);
        }
        return null;
    }

    /**
     * The whole UpdateUsernameRequest comes ready-made from PARA_CHANGE_PHONE_REQUEST. The
     * server's OperationResult decides between success and failure, and its response message is
     * forwarded in either case.
     */
    public ModelAndView changePhone(ActionRequest request) {
        ModelAndView mv = new ModelAndView();
        ChangePhoneCallBack changePhoneCallback = (ChangePhoneCallBack) request.getHandler();
        UpdateUsernameRequest updateUsernameRequest = (UpdateUsernameRequest) request.getParameterValue(PARA_CHANGE_PHONE_REQUEST);

        try {
            OperationResult result = userManagementService.updateUsername(updateUsernameRequest);
            if (result.isSuccess()) {
                changePhoneCallback.changeSuccess(result.getRespMessage());
            }
            else {
                changePhoneCallback.changeFaild(result.getRespMessage());
            }
        }
        catch (Throwable ex) {
            String errorMsg = ErrorMsgUtil.parseError(application, ex);
            changePhoneCallback.changeFaild(errorMsg);
            ExceptionCollectorManager.getInstance().collectException(ex, request);
        }
        return mv;
    }

    /**
     * Sends an SMS code to the number under NEW_PHONE_NUM and returns an empty ModelAndView.
     */
    public ModelAndView requestVerifyCode(ActionRequest request) {
        ModelAndView mv = new ModelAndView();
        VerifyCodeCallback verifyCodeCallback = (VerifyCodeCallback) request.getHandler();
        String brandCode = (String) request.getParameterValue(BRAND_CODE);
        String phoneNum = (String) request.getParameterValue(NEW_PHONE_NUM);

        try {
            userManagementService.sendVerificationCode(phoneNum);
            verifyCodeCallback.onSendVerifyCodeSuccess();
        }
        catch (AppBizException e) {
            verifyCodeCallback.onSendVerifyCodeFailed(e.getLocalizedMessage());
            ExceptionCollectorManager.getInstance().collectException(e, request);
        }
        catch (Throwable ex) {
            String errorMsg = ErrorMsgUtil.parseError(application, ex);
            verifyCodeCallback.onError(errorMsg);
            ExceptionCollectorManager.getInstance().collectException(ex, request);
        }
        return mv;
    }

}
