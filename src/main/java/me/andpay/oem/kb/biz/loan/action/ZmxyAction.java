/*
 * Handles three actions of a credit authorization flow, each reading its inputs from the
 * ActionRequest parameters and reporting its outcome only through the callback returned by
 * getHandler, while the returned ModelAndView is always null. generateParams resolves the user's
 * settle info, asks the data service whether authorization already exists, and requests generated
 * parameters only when it does not. decryptAndVerifySign runs the service's decrypt step alone,
 * while queryScore runs that step unless a flag says it is done, then fetches the score. Each data
 * service call is bracketed by start, success and failed tracking events, and exceptions caught
 * around those calls also go to the exception collector.
 */
package me.andpay.oem.kb.biz.loan.action;

import android.app.Application;

import com.google.inject.Inject;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ac.term.api.cif.PartyInfoService;
import me.andpay.ac.term.api.cif.PartySettleInfo;
import me.andpay.ac.term.api.xds.zmxy.DecryptParamRequest;
import me.andpay.ac.term.api.xds.zmxy.GenerateParamRequest;
import me.andpay.ac.term.api.xds.zmxy.GetAuthInfoRequest;
import me.andpay.ac.term.api.xds.zmxy.QueryScoreRequest;
import me.andpay.ac.term.api.xds.zmxy.ZMXYDataService;
import me.andpay.ac.term.api.xds.zmxy.ZMXYResponse;
import me.andpay.oem.kb.biz.loan.callback.DecryptCallback;
import me.andpay.oem.kb.biz.loan.callback.GenerateParamsCallback;
import me.andpay.oem.kb.biz.loan.callback.QueryScoreCallback;
import me.andpay.oem.kb.common.constant.AposContext;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;

/**
 * Registered under DOMAIN_NAME; the three string constants below hold the names of this class's
 * public action methods.
 */
@ActionMapping(domain=ZmxyAction.DOMAIN_NAME)
public class ZmxyAction extends MultiAction {
    
    public static final String DOMAIN_NAME 				= "/zmxy/zmxy.action";
    public static final String GENETATE_PARAMS 			= "generateParams";
    public static final String DECRYPT_VERIFY_SIGN 		= "decryptAndVerifySign";
    public static final String QUERY_SCORE 				= "queryScore";
    
	@Inject
	private Application application;
	@Inject
	private AposContext aposContext;
    
    private ZMXYDataService zmxyDataService;
    
    private PartyInfoService partyInfoService;
    
    
    /**
     * Expects a GenerateParamsCallback as the request handler; exactly one of hasAuthed,
     * generateSuccess or generateFailed is normally reached, but see the note on the
     * generateSuccess call for a case that reaches two.
     */
    public ModelAndView generateParams(ActionRequest actionRequest){
    	PartySettleInfo partySettleInfo = (PartySettleInfo) actionRequest.getParameterValue("partySettleInfo");
    	GenerateParamsCallback generateParamsCallback = (GenerateParamsCallback) actionRequest.getHandler();
    	// A missing parameter or one with a null or empty certNo triggers a fetch from the party
    	// service, so callers may omit partySettleInfo entirely.
    	if(null == partySettleInfo || StringUtil.isEmpty(partySettleInfo.getCertNo())){
    		try {
        		partySettleInfo = this.partyInfoService.getPartySettleInfo();
        		// The fetched value is stored under "partySettleInfo" in the application context
        		// even when it is null; a null or certNo-less result is then rejected by the check
        		// below.
        		this.aposContext.getAppContext().setAttribute("partySettleInfo", partySettleInfo);
	    	} catch (AppBizException e) {
	    		// A failed fetch ends the action here, before any tracking event is published.
	    		generateParamsCallback.generateFailed(ErrorMsgUtil.parseError(this.application, e, e.getLocalizedMessage()));
	    		return null;
	    	} catch (Exception e) {
	            generateParamsCallback.generateFailed(ErrorMsgUtil.parseError(this.application, e, e.getLocalizedMessage()));
	            return null;
	        }
    	}
    	// Checked again because the fallback fetch can still yield null or an empty certNo, which
    	// leads to the fixed failure message in the else branch.
    	if(partySettleInfo != null && !StringUtil.isEmpty(partySettleInfo.getCertNo())){
    		GenerateParamRequest generateParamRequest = new GenerateParamRequest();
            generateParamRequest.setName(partySettleInfo.getCertName());
            generateParamRequest.setCertNo(partySettleInfo.getCertNo());
            // Both requests carry the same name, certNo and cert type code, so the authorization
            // check and the parameter generation refer to the same identity.
            generateParamRequest.setCertType("01");
            
            //增加获取授权状态，如已经授权，跳过芝麻授权页面
    		GetAuthInfoRequest getAuthInfoRequest = new GetAuthInfoRequest();
    		getAuthInfoRequest.setName(partySettleInfo.getCertName());
    		getAuthInfoRequest.setCertNo(partySettleInfo.getCertNo());
    		getAuthInfoRequest.setCertType("01");
            try{
                //埋点
                Map<String, String> properties = new HashMap<String, String>();
                // String.valueOf turns a null name or certNo into the text "null" rather than
                // failing.
                properties.put("certNo", String.valueOf(generateParamRequest.getCertNo()));
                properties.put("name", String.valueOf(generateParamRequest.getName()));
                EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_getAuthInfo_start", properties);

                ZMXYResponse zmxyResponse = this.zmxyDataService.getAuthInfo(getAuthInfoRequest);
                
                Map<String, String> resultProperties = new HashMap<String, String>();
                // A null response counts as not authorized, so hasAuth is "false" both for a null
                // response and for one reporting failure.
                if(null != zmxyResponse && zmxyResponse.isSuccess()){
                	resultProperties.put("hasAuth", String.valueOf("true"));
                }else{
                	resultProperties.put("hasAuth", String.valueOf("false"));
                }
                // This success event only means the call returned; whether authorization exists is
                // carried in hasAuth.
                EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_getAuthInfo_success", resultProperties);

                // Already authorized: the callback is told so and parameter generation is skipped
                // entirely.
                if(zmxyResponse != null && zmxyResponse.isSuccess()){
                	generateParamsCallback.hasAuthed();
                	return null;
                }
            }catch (AppBizException e) {
            	Map<String, String> properties = new HashMap<String, String>();
                properties.put("message", e.getLocalizedMessage());
                EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_getAuthInfo_failed", properties);
                ExceptionCollectorManager.getInstance().collectException(e, actionRequest);
            } catch (Exception e) {
            	Map<String, String> properties = new HashMap<String, String>();
                properties.put("message", e.getLocalizedMessage());
                EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_getAuthInfo_failed", properties);
                ExceptionCollectorManager.getInstance().collectException(e, actionRequest);
            }
            try {
            	//埋点
	            Map<String, String> properties = new HashMap<String, String>();
	            properties.put("certNo", String.valueOf(generateParamRequest.getCertNo()));
	            properties.put("name", String.valueOf(generateParamRequest.getName()));
	            EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_generateParams_start", properties);
	            
	            // The service result map is handed to the callback as it is returned.
	            Map<String,String> map = this.zmxyDataService.generateParams(generateParamRequest);
	            // The callback runs before the success event, so an exception thrown inside
	            // generateSuccess is caught below, generateFailed is called as well, and a failed
	            // event replaces the success event.
	            generateParamsCallback.generateSuccess(map);
	            EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_generateParams_success", properties);
	        }catch (AppBizException e) {
	        	generateParamsCallback.generateFailed(ErrorMsgUtil.parseError(this.application, e, e.getLocalizedMessage()));
	    		
	            Map<String, String> properties = new HashMap<String, String>();
	            properties.put("message", e.getLocalizedMessage());
	            EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_generateParams_failed", properties);
	            ExceptionCollectorManager.getInstance().collectException(e, actionRequest);
	        } catch (Exception e) {
	            generateParamsCallback.generateFailed(ErrorMsgUtil.parseError(this.application, e, e.getLocalizedMessage()));
	            
	            Map<String, String> properties = new HashMap<String, String>();
	            properties.put("message", e.getLocalizedMessage());
	            EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_generateParams_failed", properties);
	            ExceptionCollectorManager.getInstance().collectException(e, actionRequest);
	        }
    	}else{
    		// Reached when no usable identity is available; the fixed text is passed directly
    		// rather than through ErrorMsgUtil.
    		generateParamsCallback.generateFailed("获取用户身份信息失败");
    	}
    	return null;
    }
    
    /**
     * Expects a DecryptCallback as handler and a DecryptParamRequest parameter; a missing
     * parameter makes the tracking line below throw, which the generic handler turns into
     * decryptFailed.
     */
    public ModelAndView decryptAndVerifySign(ActionRequest actionRequest){
    	DecryptParamRequest decryptParamRequest = (DecryptParamRequest) actionRequest.getParameterValue("decryptParamRequest");
    	
    	DecryptCallback decryptCallback = (DecryptCallback) actionRequest.getHandler();
    	try {
	    	//埋点
	        Map<String, String> properties = new HashMap<String, String>();
	        properties.put("certNo", String.valueOf(decryptParamRequest.getCertNo()));
	        properties.put("name", String.valueOf(decryptParamRequest.getName()));
	        EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_decryptAuthInfo_start", properties);
	        
	    	ZMXYResponse zmxyResponse = this.zmxyDataService.decryptAndVerifySign(decryptParamRequest);
	    	if (zmxyResponse != null && zmxyResponse.isSuccess()) {
	            // The success event carries no properties.
	            EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_decryptAuthInfo_success", null);
	            decryptCallback.decryptSuccess(zmxyResponse);
	        } else {
	        	// A null response gets the generic message from ErrorMsgUtil; a response reporting
	        	// failure passes on its own result message.
	        	decryptCallback.decryptFailed(zmxyResponse == null ? ErrorMsgUtil.parseError(this.application, null) : zmxyResponse.getResultMsg());
	        	
	        	Map<String, String> prop = new HashMap<String, String>();
	        	// The failed event repeats the message just given to the callback, so callback and
	        	// tracking report the same text.
	        	prop.put("message", zmxyResponse == null ? ErrorMsgUtil.parseError(this.application, null) : zmxyResponse.getResultMsg());
	        	EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_decryptAuthInfo_failed", prop);
	        }
    	} catch (AppBizException e) {
    		// Business exceptions and all other exceptions are handled identically; the more
    		// specific catch only has to stay first for the code to compile.
    		decryptCallback.decryptFailed(ErrorMsgUtil.parseError(this.application, e, e.getLocalizedMessage()));
    		
            Map<String, String> properties = new HashMap<String, String>();
            properties.put("message", e.getLocalizedMessage());
            EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_decryptAuthInfo_failed", properties);
            ExceptionCollectorManager.getInstance().collectException(e, actionRequest);
        }catch (Exception e) {
        	decryptCallback.decryptFailed(ErrorMsgUtil.parseError(this.application, e, e.getLocalizedMessage()));
        	
            Map<String, String> properties = new HashMap<String, String>();
            properties.put("message", e.getLocalizedMessage());
            EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_decryptAuthInfo_failed", properties);
            ExceptionCollectorManager.getInstance().collectException(e, actionRequest);
        }
    	return null;
    }
    
    /**
     * Expects a QueryScoreCallback as handler; the first stage may stop the action early, and the
     * second stage runs only if the first produced no failure.
     */
    public ModelAndView queryScore(ActionRequest actionRequest){
    	String isDecrypted = (String) actionRequest.getParameterValue("isDecrypted");
    	DecryptParamRequest decryptParamRequest = (DecryptParamRequest) actionRequest.getParameterValue("decryptParamRequest");
    	QueryScoreRequest queryScoreRequest = (QueryScoreRequest) actionRequest.getParameterValue("queryScoreRequest");
    	
    	QueryScoreCallback queryScoreCallback = (QueryScoreCallback) actionRequest.getHandler();
    	ZMXYResponse zmxyResponse;
		try {
			// Decryption runs when isDecrypted is null or ""; any non-empty value, for example
			// "Y", skips straight to the synthetic success response below.
			if(StringUtil.isEmpty(isDecrypted)){
				//若服务级别中已经完成解析则略过，否者进行解析
				//埋点
		        Map<String, String> properties = new HashMap<String, String>();
		        properties.put("certNo", String.valueOf(decryptParamRequest.getCertNo()));
		        properties.put("name", String.valueOf(decryptParamRequest.getName()));
		        EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_decryptAuthInfo_start", properties);
				
				zmxyResponse = this.zmxyDataService.decryptAndVerifySign(decryptParamRequest);
				// A null or unsuccessful decrypt result aborts before the score query, using the
				// same message choice as decryptAndVerifySign.
				if (zmxyResponse == null || !zmxyResponse.isSuccess() ) {
		        	queryScoreCallback.queryFailed(zmxyResponse == null ? ErrorMsgUtil.parseError(this.application, null) : zmxyResponse.getResultMsg());
		        	
		        	Map<String, String> prop = new HashMap<String, String>();
		        	prop.put("message", zmxyResponse == null ? ErrorMsgUtil.parseError(this.application, null) : zmxyResponse.getResultMsg());
		        	EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_decryptAuthInfo_failed", prop);
		        	return null;
		        }
		        EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_decryptAuthInfo_success", null);
			}else{
				// A locally built response marked successful stands in for the decrypt result, so
				// both branches leave zmxyResponse assigned before the score stage.
				zmxyResponse = new ZMXYResponse();
				zmxyResponse.setSuccess(true);
			}
		} catch (AppBizException e) {
    		queryScoreCallback.queryFailed(ErrorMsgUtil.parseError(this.application, e, e.getLocalizedMessage()));
    		
            Map<String, String> properties = new HashMap<String, String>();
            properties.put("message", e.getLocalizedMessage());
            EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_decryptAuthInfo_failed", properties);
            ExceptionCollectorManager.getInstance().collectException(e, actionRequest);
            // Each failure path in the first stage returns, so queryFailed is called once and the
            // score service is never contacted.
            return null;
        }catch (Exception e) {
        	queryScoreCallback.queryFailed(ErrorMsgUtil.parseError(this.application, e, e.getLocalizedMessage()));
        	
            Map<String, String> properties = new HashMap<String, String>();
            properties.put("message", e.getLocalizedMessage());
            EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_decryptAuthInfo_failed", properties);
            ExceptionCollectorManager.getInstance().collectException(e, actionRequest);
            return null;
        }
    	
    	try {
    		//埋点
	        Map<String, String> properties = new HashMap<String, String>();
	        // decryptParamRequest is still read here for the tracking properties, so it must be
	        // present even when isDecrypted skips decryption; otherwise the generic handler below
	        // reports queryFailed.
	        properties.put("certNo", String.valueOf(decryptParamRequest.getCertNo()));
	        properties.put("name", String.valueOf(decryptParamRequest.getName()));
	        EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_queryScore_start", properties);
	        
	    	// Only queryScoreRequest is sent to the service; the decrypt stage's response is
	    	// overwritten.
	    	zmxyResponse = this.zmxyDataService.queryScore(queryScoreRequest);
	    	// A successful response with a null or empty score is treated as failure, for example
	    	// success=true with score "" goes to queryFailed with the response's result message.
	    	if (zmxyResponse != null && zmxyResponse.isSuccess() && StringUtil.isNotEmpty(zmxyResponse.getScore()) ) {
	    		queryScoreCallback.querySuccess(zmxyResponse);
	    		
	    		Map<String, String> prop = new HashMap<String, String>();
	    		// The score is tracked only on success; failures track the message instead.
	    		prop.put("score", zmxyResponse.getScore());
	    		EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_queryScore_success", prop);
	        } else {
	        	queryScoreCallback.queryFailed(zmxyResponse == null ? ErrorMsgUtil.parseError(this.application, null) : zmxyResponse.getResultMsg());
	        	
	        	Map<String, String> prop = new HashMap<String, String>();
	        	prop.put("message", zmxyResponse == null ? ErrorMsgUtil.parseError(this.application, null) : zmxyResponse.getResultMsg());
	        	EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_queryScore_failed", prop);
	        }
    	} catch (AppBizException e) {
    		// An exception from querySuccess itself is also caught here, so the callback may then
    		// receive queryFailed after querySuccess.
    		queryScoreCallback.queryFailed(ErrorMsgUtil.parseError(this.application, e, e.getLocalizedMessage()));
    		
            Map<String, String> properties = new HashMap<String, String>();
            properties.put("message", e.getLocalizedMessage());
            EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_queryScore_failed", properties);
            ExceptionCollectorManager.getInstance().collectException(e, actionRequest);
        }catch (Exception e) {
        	queryScoreCallback.queryFailed(ErrorMsgUtil.parseError(this.application, e, e.getLocalizedMessage()));
        	
            Map<String, String> properties = new HashMap<String, String>();
            properties.put("message", e.getLocalizedMessage());
            EventPublisherManager.getInstance().publishOriginalEvent("u_zmxy_queryScore_failed", properties);
            ExceptionCollectorManager.getInstance().collectException(e, actionRequest);
        }
    	
    	return null;
    }   
    
}
