/*
 * Binds a referrer code for the current user through the OEM extend service and reports the result
 * to a ReferrerCallback taken from the request handler. Business exceptions report their own
 * message. Other errors are parsed by ErrorMsgUtil. Both kinds are passed to the exception
 * collector.
 */
package me.andpay.oem.kb.biz.scm.action;

import android.app.Application;

import com.google.inject.Inject;

import me.andpay.ac.term.api.extend.oem.OemExtendService;
import me.andpay.oem.kb.biz.scm.callback.ReferrerCallback;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.ti.base.AppBizException;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;

@ActionMapping(domain = RefereeAction.DOMAIN_NAME)
public class RefereeAction extends MultiAction {

    public static final String DOMAIN_NAME = "/scm/refereeAction.action";

    public static final String BIND_REFERRER = "bindReferrer";

    public static final String REFERRER_CODE_PARA = "referrerCodePara";

    private OemExtendService oemExtendService;

    @Inject
    private Application application;

    public ModelAndView bindReferrer(ActionRequest request) {
        ReferrerCallback callback = (ReferrerCallback) request.getHandler();
        // The code is read as a String from REFERRER_CODE_PARA and passed on without any checks.
        String referrerCode = (String) request.getParameterValue(REFERRER_CODE_PARA);
        try {
            oemExtendService.bindReferrer(referrerCode);
            callback.bindSuccess();
        } catch (AppBizException e) {
            callback.bindFailed(e.getLocalizedMessage());
            ExceptionCollectorManager.getInstance().collectException(e, request);
        } catch (Throwable ex) {
            String errorMsg = ErrorMsgUtil.parseError(application, ex);
            callback.bindFailed(errorMsg);
            ExceptionCollectorManager.getInstance().collectException(ex, request);
        }
        return null;
    }
}
