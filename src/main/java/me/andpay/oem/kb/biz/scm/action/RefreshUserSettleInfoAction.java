/*
 * Fetches the user's settlement information from the party-info service and caches it under
 * partySettleInfo in context 1. It then hands the same object to a RefreshUserSettleInfoCallback.
 * Any error skips the cache write, sends a parsed message to refreshSettleInfoFailed and passes
 * the error to the exception collector.
 */
package me.andpay.oem.kb.biz.scm.action;

import android.app.Application;

import com.google.inject.Inject;

import me.andpay.ac.term.api.cif.PartyInfoService;
import me.andpay.ac.term.api.cif.PartySettleInfo;
import me.andpay.oem.kb.biz.scm.callback.RefreshUserSettleInfoCallback;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;

@ActionMapping(domain = RefreshUserSettleInfoAction.DOMAIN_NAME)
public class RefreshUserSettleInfoAction extends MultiAction{

    public static final String DOMAIN_NAME = "/scm/refreshUserSettleInfo.action";

    public static final String REFRESH_USER_SETTLE_INFO = "refreshUserSettleInfo";

    private PartyInfoService partyInfoService;

    @Inject
    private Application application;

    /**
     * get the PartySettleInfo
     * @param request
     * @return
     */
    public ModelAndView refreshUserSettleInfo(ActionRequest request) {
        RefreshUserSettleInfoCallback refreshUserSettleInfoCallback = (RefreshUserSettleInfoCallback) request.getHandler();

        // It is declared outside the try so it can be used after the block. The early return in
        // the catch is what guarantees it has been assigned.
        PartySettleInfo partySettleInfo;
        try {
            partySettleInfo = partyInfoService.getPartySettleInfo();
        }catch (Throwable throwable){
            String errorMsg = ErrorMsgUtil.parseError(application, throwable);
            refreshUserSettleInfoCallback.refreshSettleInfoFailed(errorMsg);
            ExceptionCollectorManager.getInstance().collectException(throwable, request);
            // Returning here leaves any earlier partySettleInfo in context 1 untouched when the
            // refresh fails.
            return null;
        }
        // Replaces the cached settlement info with the new server object before the callback runs,
        // so the callback and later readers see the same data.
        request.getContext(1).setAttribute("partySettleInfo", partySettleInfo);
        refreshUserSettleInfoCallback.refreshSettleInfoSuccess(partySettleInfo);
        return null;
    }

}
