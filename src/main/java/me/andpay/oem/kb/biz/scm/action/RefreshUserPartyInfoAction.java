/*
 * Reloads the user's full party information from the server into the PartyInfo object kept under
 * party in context 1. The fields are copied into the existing object, so other holders of that
 * same object see the new values. The refreshed object goes to a RefreshUserPartyInfoCallback. On
 * any error, the callback and the exception collector receive the parsed message.
 */
package me.andpay.oem.kb.biz.scm.action;

import android.app.Application;

import com.google.inject.Inject;

import me.andpay.ac.term.api.cif.FullPartyInfo;
import me.andpay.ac.term.api.cif.PartyInfoService;
import me.andpay.oem.kb.biz.scm.callback.RefreshUserPartyInfoCallback;
import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.util.BeanUtils;

@ActionMapping (domain = RefreshUserPartyInfoAction.DOMAIN_NAME)
public class RefreshUserPartyInfoAction extends MultiAction{

    public static final String DOMAIN_NAME = "/scm/refreshUserPartyInfo.action";

    public static final String REFRESH_USER_PARTY_INFO = "refreshUserPartyInfo";

    private PartyInfoService partyInfoService;

    @Inject
    private Application application;

    /**
     * get the partyInfo
     * @param request
     * @return
     */
    public ModelAndView refreshUserPartyInfo(ActionRequest request) {
        RefreshUserPartyInfoCallback callback = (RefreshUserPartyInfoCallback) request.getHandler();

        // Context 1 must already hold a PartyInfo under party, because copyProperties needs a
        // target to write into.
        PartyInfo partyInfo = (PartyInfo) request.getContext(1).getAttribute("party");
        try{
            FullPartyInfo fullPartyInfo = partyInfoService.getFullPartyInfo();
            // Copies matching properties from the server result onto the shared object in place
            // rather than building a new one.
            BeanUtils.copyProperties(fullPartyInfo, partyInfo);
        }catch (Throwable throwable) {
            String errorMsg = ErrorMsgUtil.parseError(application, throwable);
            callback.refreshPartyInfoFailed(errorMsg);
            ExceptionCollectorManager.getInstance().collectException(throwable, request);
            // Returns early so a failed refresh neither stores anything nor calls the success
            // callback. A failure raised during the copy can still leave the object partly
            // updated.
            return null;
        }

        // Stores the same object back under party.
        request.getContext(1).setAttribute("party", partyInfo);
        callback.refreshPartyInfoSuccess(partyInfo);
        return null;
    }
}
