/*
 * Framework action with two handlers for the party-apply evidence flow: one fetches the current
 * apply detail and one submits updated apply info, both through PartySelfInfoService. Each handler
 * reports results only through the request's handler, cast to RequestEvidenceCallback, and returns
 * null. Each publishes start and success or failed analytics events around the service call. On
 * any Throwable it separates network errors from server errors, collects the exception and
 * publishes the failed event.
 */
package me.andpay.oem.kb.biz.seb.action;

import android.app.Application;

import com.google.inject.Inject;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ac.term.api.open.ApplyPartyRequest;
import me.andpay.ac.term.api.open.ApplyPartyResponse;
import me.andpay.ac.term.api.open.PartyApplyDetail;
import me.andpay.ac.term.api.open.PartySelfInfoService;
import me.andpay.oem.kb.biz.seb.callback.RequestEvidenceCallback;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;

@ActionMapping(domain = RequestEvidenceAction.DOMAIN_NAME)
public class RequestEvidenceAction extends MultiAction {

    public static final String DOMAIN_NAME = "/seb/requestEvidence.action";

    public static final String GET_PARTY_APPLY_DETAIL = "getPartyApplyDetail";

    public static final String SUBMIT_PARTY_APPLY_INFO = "submitPartyApplyInfo";

    /**
     * Parameter key under which callers must store the ApplyPartyRequest that submitPartyApplyInfo
     * reads.
     */
    public static final String PARA_PARTY_APPLY_REQUEST = "paraPatyApplyRequest";

    @Inject
    private Application application;

    private PartySelfInfoService partySelfInfoService;

    public ModelAndView getPartyApplyDetail(ActionRequest request) {

        RequestEvidenceCallback requestEvidenceCallback = (RequestEvidenceCallback) request.getHandler();

        try {
            EventPublisherManager.getInstance().publishOriginalEvent("u_getPartyApplyDetail_start", null);

            PartyApplyDetail partyApplyDetail = partySelfInfoService.getPartyApplyDetail();
            // A null detail from the service counts as a failure with a fixed retry message rather
            // than an exception, and it still publishes the failed event.
            if (partyApplyDetail == null) {
                requestEvidenceCallback.getPartyApplyDetailFailed("暂无数据，请稍后再试。", true);
                EventPublisherManager.getInstance().publishOriginalEvent("u_getPartyApplyDetail_failed", null);
            } else {
                requestEvidenceCallback.getPartyApplyDetailSuccess(partyApplyDetail);
                // applyId goes into the success event only when the detail carries params;
                // otherwise the event is sent with an empty map.
                Map<String,String> dataMap = new HashMap<String, String>();
                if(partyApplyDetail.getParams() != null) {
                    dataMap.put("applyId",partyApplyDetail.getParams().getApplyId());
                }
                EventPublisherManager.getInstance().publishOriginalEvent("u_getPartyApplyDetail_success", dataMap);
            }
        } catch (Throwable t) {
            // ErrorMsgUtil turns the throwable into a user-facing message using the Application
            // context, and isNetworkError decides which callback method receives it.
            String errMsg = ErrorMsgUtil.parseError(application, t);
            if(ErrorMsgUtil.isNetworkError(t)) {
                requestEvidenceCallback.networkError(errMsg);
            } else {
                requestEvidenceCallback.serverSystemError(errMsg);
            }
            ExceptionCollectorManager.getInstance().collectException(t, request);
            EventPublisherManager.getInstance().publishOriginalEvent("u_getPartyApplyDetail_failed", null);
        }
        return null;
    }


    public ModelAndView submitPartyApplyInfo(ActionRequest actionRequest) {

        ApplyPartyRequest applyPartyRequest = (ApplyPartyRequest) actionRequest
                .getParameterValue(PARA_PARTY_APPLY_REQUEST);

        // When openD0 is set, the T0 settle flag is forced to false before sending. The request
        // must be present under PARA_PARTY_APPLY_REQUEST, or this line throws outside the try
        // block and no callback runs.
        if(applyPartyRequest.isOpenD0()) {//T0绑卡清算标志位
            applyPartyRequest.setT0SettleFlag(false);
        }

        RequestEvidenceCallback requestEvidenceCallback = (RequestEvidenceCallback) actionRequest.getHandler();

        // The same map is reused for the start, success and failed events, so all three carry
        // applyId and only the failed event also gets errMsg.
        Map<String,String> dataMap = new HashMap<String, String>();
        dataMap.put("applyId", applyPartyRequest.getApplyId());

        try {
            EventPublisherManager.getInstance().publishOriginalEvent("u_submitPartyApplyInfo_start", dataMap);
            ApplyPartyResponse applyPartyResponse = partySelfInfoService.updatePartyApplyInfo(applyPartyRequest);
            requestEvidenceCallback.submitPartyApplySuccess(applyPartyResponse);
            EventPublisherManager.getInstance().publishOriginalEvent("u_submitPartyApplyInfo_success", dataMap);

        } catch (Throwable t) {
            String errMsg = ErrorMsgUtil.parseError(application, t);
            if(ErrorMsgUtil.isNetworkError(t)) {
                requestEvidenceCallback.networkError(errMsg);
            } else {
                requestEvidenceCallback.serverSystemError(errMsg);
            }
            ExceptionCollectorManager.getInstance().collectException(t, actionRequest);

            dataMap.put("errMsg", errMsg);
            EventPublisherManager.getInstance().publishOriginalEvent("u_submitPartyApplyInfo_failed", dataMap);
        }
        return null;
    }


}
