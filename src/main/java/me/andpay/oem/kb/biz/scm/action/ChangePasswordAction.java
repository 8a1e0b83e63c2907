/*
 * Checks the current password and changes it through the user auth service. Results go back to a
 * ChangePasswordCallback taken from the request handler. Both actions return null. After a
 * successful change, the value the service returns is written into two shared stores: the app
 * config under login_his_pwd and the app context under login_curr_pwd. Those writes happen before
 * the success callback, so anything the callback triggers already sees the new value. Both stores
 * come from the injected Application, which must be a TiApplication.
 */
package me.andpay.oem.kb.biz.scm.action;

import android.app.Application;

import com.google.inject.Inject;

import me.andpay.ac.term.api.auth.UserAuthService;
import me.andpay.oem.kb.biz.scm.callback.ChangePasswordCallback;
import me.andpay.oem.kb.biz.scm.model.ChangePasswordModel;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.ti.base.AppBizException;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.mvc.context.TiContextProvider;
import me.andpay.timobileframework.mvc.support.TiApplication;
import me.andpay.timobileframework.util.LogUtil;

@ActionMapping(domain = ChangePasswordAction.DOMAIN_NAME)
public class ChangePasswordAction extends MultiAction {

    public static final String DOMAIN_NAME = "/scm/changepwd.action";

    public static final String CHANGE_PASSWORD = "changePassword";
    /**
     * 校验密码
     */
    public static final String CHECK_PASSWORD = "checkPassWord";

    public static final String PARA_CHANGE_PWD_REQUEST = "paraChangePwdRequest";

    public static final String PARA_CHECK_PWD_REQUEST = "paraCheckPwdRequest";

    @Inject
    private Application application;

    private UserAuthService userAuthService;

    /**
     * Reads the plain password string under PARA_CHECK_PWD_REQUEST. A true answer echoes that
     * password to checkPasswordSuccess. A false answer sends a fixed message. Exceptions are
     * logged, reported through checkPasswordFailed and passed to the exception collector.
     */
    public ModelAndView checkPassWord(ActionRequest request) {
        ChangePasswordCallback callback = (ChangePasswordCallback) request.getHandler();
        String password = (String) request.getParameterValue(PARA_CHECK_PWD_REQUEST);
        try {
            if (userAuthService.checkPassword(password)) {
                callback.checkPasswordSuccess(password);
            } else {
                callback.checkPasswordFailed("密码错误，请重试");
            }
        } catch (AppBizException e) {
            LogUtil.e(getClass().getName(),"checkPassword error", e);
            callback.checkPasswordFailed(e.getLocalizedMessage());
            ExceptionCollectorManager.getInstance().collectException(e, request);
        } catch (Exception e) {
            LogUtil.e(getClass().getName(),"system error", e);
            callback.checkPasswordFailed(ErrorMsgUtil.parseError(application, e));
            ExceptionCollectorManager.getInstance().collectException(e, request);
        }
        // Returns null; the caller learns the outcome only through the callback.
        return null;
    }
    /**
     * 修改密码
     * @param request
     * @return
     */
    public ModelAndView changePassword(ActionRequest request) {
        // The parameter must be a ChangePasswordModel. If it is absent, reading the new password
        // below throws before any service call.
        ChangePasswordModel changePasswordModel = (ChangePasswordModel) request.getParameterValue(PARA_CHANGE_PWD_REQUEST);
        ChangePasswordCallback callback = (ChangePasswordCallback) request.getHandler();

        changePwd(changePasswordModel.getNewPassword(), changePasswordModel.getOldPassword(), callback);
        return null;
    }

    /**
     * Both contexts are fetched before the service call, so a failure to get them ends the method
     * before the password changes. Errors here are logged and reported through changeFaild, but
     * unlike checkPassWord they are not passed to the exception collector.
     */
    private void changePwd(String newPwd, String oldPwd, ChangePasswordCallback callback) {
        TiContext tiConfig = getConfig();
        TiContext tiContext = getContext();
        try {
            // The returned string, not the plain new password, is what gets stored in both
            // contexts.
            String enPassword = userAuthService.changePassword(oldPwd, newPwd);
            tiConfig.setAttribute("login_his_pwd", enPassword);
            tiContext.setAttribute("login_curr_pwd", enPassword);
            callback.changeSuccess();
        } catch (AppBizException e) {
            LogUtil.e(getClass().getName(),"changePassword error", e);
            callback.changeFaild(e.getLocalizedMessage());
        } catch (Throwable ex) {
            LogUtil.e(getClass().getName(),"system error", ex);
            callback.changeFaild(ErrorMsgUtil.parseError(application, ex));
        }
    }

    public TiContext getContext() {
        // Throws ClassCastException if the injected Application is not a TiApplication; getConfig
        // has the same requirement.
        TiApplication tiApplication = (TiApplication) application;
        TiContext tiContext = tiApplication.getContextProvider().provider(TiContextProvider.APP_CONTEXT);
        return tiContext;
    }


    public TiContext getConfig() {
        TiApplication tiApplication = (TiApplication) application;
        TiContext tiConfig = tiApplication.getContextProvider().provider(TiContextProvider.APP_CONFIG);
        return tiConfig;
    }
}
