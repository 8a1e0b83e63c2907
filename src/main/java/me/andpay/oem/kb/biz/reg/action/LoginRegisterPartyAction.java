/*
 * Handles self-registration steps before login: it works out the user's registration state,
 * submits a registration request, sets the initial password, and starts a location lookup for the
 * registration form. Each method gets a LoginRegisterPartyCallback from the ActionRequest and
 * reports results or errors only through it. Service failures are split into network errors and
 * server errors, using messages from ErrorMsgUtil, and are passed to ExceptionCollectorManager.
 * The location step hands the handler to a RegisterLocationCallback instead of calling it
 * directly.
 */
package me.andpay.oem.kb.biz.reg.action;

import android.app.Application;

import com.google.inject.Inject;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ac.term.api.open.InitPasswordRequest;
import me.andpay.ac.term.api.open.PartyResiterRequest;
import me.andpay.ac.term.api.open.PartyResiterResponse;
import me.andpay.ac.term.api.open.PartySelfRegService;
import me.andpay.map.service.GeoCoderSearchService;
import me.andpay.map.service.LocationService;
import me.andpay.oem.kb.biz.reg.callback.LoginRegisterPartyCallback;
import me.andpay.oem.kb.biz.reg.callback.RegisterLocationCallback;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;
import me.andpay.timobileframework.util.BeanUtils;

@ActionMapping(domain = LoginRegisterPartyAction.DOMAIN_NAME)
public class LoginRegisterPartyAction extends MultiAction{
	
	public static final String DOMAIN_NAME = "/lam/loginRegisterParty.action";
	
	private PartySelfRegService partySelfRegService;
	
	@Inject 
	private LocationService locationService;
	
	@Inject
	private GeoCoderSearchService geoCoderSearchService;
	
	@Inject
	private Application application;
	
	public static final String PARA_APPLY_PARTY_REQUEST = "paraApplyPartyRequest";
	public static final String PARA_INIT_PASSWORD_REQUEST = "paraInitPasswordRequest";
	public static final String APPLY_PARTY = "applyParty";
	public static final String INITIAL_PASSWORD = "initialPassword";
	public static final String GET_LOCATION_INFO = "getLocationInfo";
	public static final String GET_USER_STATE = "getUserState";
	
	public ModelAndView getUserState(ActionRequest actionRequest) {
		LoginRegisterPartyCallback handler = (LoginRegisterPartyCallback) actionRequest.getHandler();
		try {
			// The state code depends on two service flags: register and init-password both true
			// gives 7, register only gives 10, init-password only gives 9, and neither leaves the
			// default 8.
			int userState = 8;
			boolean hasApplyRegister = partySelfRegService.applyRegister();
			boolean hasApplyInitPass = partySelfRegService.applyInitPassword();
			// The two service calls above run in order, so if the first one throws, the second is
			// never called and no state is reported.
			if(hasApplyRegister){
				userState = 7;
				if(!hasApplyInitPass){
					userState = 10;
				}
			}else{
				if(hasApplyInitPass){
					userState = 9;
				}
				
			}
			handler.getUserState(userState);
		} catch (Throwable errorMess) {
			String parseErrot = ErrorMsgUtil.parseError(application, errorMess);
			if(ErrorMsgUtil.isNetworkError(errorMess)){
				handler.networkError(parseErrot);
			}else{
				handler.serverSystemError(parseErrot);
			}
			ExceptionCollectorManager.getInstance().collectException(errorMess, actionRequest);
		}
		return null;
	}
	
	/**
	 * Needs a PartyResiterRequest under PARA_APPLY_PARTY_REQUEST; only this step publishes
	 * tracking events, and only its failed event carries the error message.
	 */
	public ModelAndView applyParty(ActionRequest actionRequest) {
		EventPublisherManager.getInstance().publishOriginalEvent("u_lam_simpleRegister_start",null);
		PartyResiterRequest applyPartyRequest = (PartyResiterRequest) actionRequest.getParameterValue(PARA_APPLY_PARTY_REQUEST);
		// String fields are trimmed before the request is sent, so stray spaces typed into the
		// form are removed from what the service gets.
		BeanUtils.trimStringProperties(applyPartyRequest);
		LoginRegisterPartyCallback handler = (LoginRegisterPartyCallback) actionRequest.getHandler();
		try {
			PartyResiterResponse applyPartyResponse = partySelfRegService.selfRegister(applyPartyRequest);
			handler.applyPartySuccess(applyPartyResponse);
			EventPublisherManager.getInstance().publishOriginalEvent("u_lam_simpleRegister_success",null);
		}  catch (Throwable errorMess) {
			String parseErrot = ErrorMsgUtil.parseError(application, errorMess);
			if(ErrorMsgUtil.isNetworkError(errorMess)){
				handler.networkError(parseErrot);
			}else{
				handler.serverSystemError(parseErrot);
			}
			Map<String, String> map = new HashMap<String, String>();
			map.put("message",parseErrot);
			EventPublisherManager.getInstance().publishOriginalEvent("u_lam_simpleRegister_failed",map);
	    ExceptionCollectorManager.getInstance().collectException(errorMess, actionRequest);
		}
		return null;
	}
	
	/**
	 * The string returned by setInitPassword goes to initialPasswordSuccess unchanged; this step
	 * publishes no tracking events.
	 */
	public ModelAndView initialPassword(ActionRequest actionRequest) {
		InitPasswordRequest initPasswordRequest = (InitPasswordRequest) actionRequest.getParameterValue(PARA_INIT_PASSWORD_REQUEST);
		LoginRegisterPartyCallback handler = (LoginRegisterPartyCallback) actionRequest.getHandler();
		try {
			String resultStr = partySelfRegService.setInitPassword(initPasswordRequest);
			handler.initialPasswordSuccess(resultStr);
		}  catch (Throwable errorMess) {
			String parseErrot = ErrorMsgUtil.parseError(application, errorMess);
			if(ErrorMsgUtil.isNetworkError(errorMess)){
				handler.networkError(parseErrot);
			}else{
				handler.serverSystemError(parseErrot);
			}
			ExceptionCollectorManager.getInstance().collectException(errorMess, actionRequest);
		}
		return null;
	}

	/**
	 * Nothing is reported to the handler here; any location result must come later through the
	 * RegisterLocationCallback built below.
	 */
	public ModelAndView getLocationInfo(ActionRequest actionRequest) {
		LoginRegisterPartyCallback handler = (LoginRegisterPartyCallback) actionRequest.getHandler();
		try {
			// The callback gets the application context, the geocoder service and the handler, so
			// it can turn a position into an address and pass it on to the handler.
			RegisterLocationCallback registerLocationCallback = new RegisterLocationCallback(application.getApplicationContext(), geoCoderSearchService, handler);
			// The callback is registered before requestLocation is called, so it is already in
			// place when the location request starts.
			locationService.setLocationCallback(registerLocationCallback);
			locationService.requestLocation(application.getApplicationContext());
		} catch (Throwable errorMess) {
			// If setting up the lookup fails, the error is only collected, and the handler is
			// never told.
			ExceptionCollectorManager.getInstance().collectException(errorMess, actionRequest);
		}
		return null;
	}
}
