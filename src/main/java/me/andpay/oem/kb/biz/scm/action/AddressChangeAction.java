/*
 * Sends a new business address and the user's password to the party-info service. The caller
 * supplies both as request parameters and receives the outcome through an AddressChangeCallback
 * handler. A business exception reports its own localized message. Any other error is turned into
 * a readable message by ErrorMsgUtil. Both kinds of failure are also handed to the exception
 * collector.
 */
package me.andpay.oem.kb.biz.scm.action;

import android.app.Application;

import com.google.inject.Inject;

import me.andpay.ac.term.api.cif.PartyInfoService;
import me.andpay.ac.term.api.cif.UpdateBusinessInfoRequest;
import me.andpay.oem.kb.biz.scm.callback.AddressChangeCallback;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.ti.base.AppBizException;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;

@ActionMapping(domain = AddressChangeAction.DOMAIN_NAME)
public class AddressChangeAction extends MultiAction {

    public static final String DOMAIN_NAME = "/scm/addressChange.action";

    public static final String CHANGE_ADDRESS = "changeAddress";

    public static final String DETAILADDRESS = "detailAddress";

    public static final String PASSWORD = "password";

    private PartyInfoService partyInfoService;

    @Inject
    private Application application;

    /*修改地址*/
    public ModelAndView changeAddress(ActionRequest request) {
        ModelAndView mv = new ModelAndView();
        // The request's handler must implement AddressChangeCallback; any other handler type fails
        // this cast before the service is called.
        AddressChangeCallback callback = (AddressChangeCallback) request.getHandler();
        String detailAddress = (String) request.getParameterValue(DETAILADDRESS);
        String password = (String) request.getParameterValue(PASSWORD);
        UpdateBusinessInfoRequest infoRequest = new UpdateBusinessInfoRequest();
        infoRequest.setPlaceAddress(detailAddress);
        infoRequest.setPassword(password);
        try {
            partyInfoService.updateBusinessInfo(infoRequest);
            callback.changeSuccess();
        } catch (AppBizException e) {
            callback.changeFailed(e.getLocalizedMessage());
            ExceptionCollectorManager.getInstance().collectException(e, request);
        } catch (Throwable ex) {
            String errorMsg = ErrorMsgUtil.parseError(application, ex);
            callback.changeFailed(errorMsg);
            ExceptionCollectorManager.getInstance().collectException(ex, request);
        }
        // The returned ModelAndView is always empty; results reach the caller only through the
        // callback.
        return mv;
    }

}
