/*
 * Runs the device-trust steps of a login: it checks whether a user's device is trusted, sends a
 * verification code (by text or by voice), and binds the device with the code the user enters.
 * Each operation takes its inputs and a callback handler from the ActionRequest, calls a remote
 * auth service, and reports success or failure only through that handler. Most operations also
 * publish start, success and failed tracking events, and pass any failure to
 * ExceptionCollectorManager. Every method returns null, so all results reach the caller through
 * callbacks.
 */
package me.andpay.oem.kb.biz.reg.action;

import android.app.Application;

import com.google.inject.Inject;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ac.term.api.auth.DeviceAuthService;
import me.andpay.ac.term.api.auth.DeviceAuthServiceV2;
import me.andpay.oem.kb.biz.login.callback.VerificationCodeByPhoneCallback;
import me.andpay.oem.kb.biz.reg.callback.DeviceAuthCallback;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.ti.base.AppRtException;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;

@ActionMapping(domain = DeviceAuthActionV2.DOMAIN_NAME)
public class DeviceAuthActionV2 extends MultiAction {
  /**
   * Each of the action-name constants below holds the same text as the name of one of this class's
   * public methods.
   */
  public static final String DOMAIN_NAME = "/lam/device.auth.action.V2";

  public static final String PARA_USER_NAME = "paraUserName";

  public static final String PARA_VERIFY_CODE = "paraVerifyCode";
  
  public static final String PARA_DEVICE_INFO_MAP = "paraDeviceInfoMap";

  public static final String CHECK_TRUST_DEVICE = "checkTrustDevice";

  public static final String REQUEST_VERIFY_CODE = "requestVerifyCode";

  public static final String BIND_DEVICE = "bindDevice";
  
  public static final String ACTION_REQUEST_VOICE_VERIFY_CODE = "requestVoiceVerifyCode";

  @Inject
  private Application application;
  
  private DeviceAuthService deviceAuthService;
  private DeviceAuthServiceV2 deviceAuthServiceV2;
  

  /**
   * Needs PARA_USER_NAME and PARA_DEVICE_INFO_MAP in the request and a DeviceAuthCallback as its
   * handler; the boolean from isTrustDevice goes to onReceiveTrustDeviceResult.
   */
  public ModelAndView checkTrustDevice(ActionRequest actionRequest) {
    String userName = (String)actionRequest.getParameterValue(PARA_USER_NAME);
    // One map is shared by all three events: it holds userName at the start, and gets "trust"
    // added on success or "errorMsg" added on failure.
    Map<String, String> map = new HashMap<String, String>();
    map.put("userName", userName);
    EventPublisherManager.getInstance().publishOriginalEvent("u_checkTrustDevice_start",map);
    Map<String, String> deviceInfoMap = (Map<String, String>)actionRequest.getParameterValue(PARA_DEVICE_INFO_MAP);
    // The cast is outside the try, so a handler of another type throws ClassCastException straight
    // to the caller, and no failed event is published.
    DeviceAuthCallback deviceAuthCallback = (DeviceAuthCallback)actionRequest.getHandler();
    try {
      boolean result = deviceAuthServiceV2.isTrustDevice(userName,deviceInfoMap);
      deviceAuthCallback.onReceiveTrustDeviceResult(result);
      map.put("trust", String.valueOf(result));
      EventPublisherManager.getInstance().publishOriginalEvent("u_checkTrustDevice_success",map);
    } catch (Throwable e) {
      String mess = ErrorMsgUtil.parseError(application, e);
      // Network failures and all other failures go to different callback methods, but both get the
      // same parsed message text.
      if(ErrorMsgUtil.isNetworkError(e)){
        deviceAuthCallback.onNetworkError(mess);
      }else{
        deviceAuthCallback.onServerError(mess);
      }
      ExceptionCollectorManager.getInstance().collectException(e, actionRequest);
      map.put("errorMsg",mess);
      EventPublisherManager.getInstance().publishOriginalEvent("u_checkTrustDevice_failed",map);
    }
    return null;
  }

  /**
   * Takes no parameters; the tracking events for this step carry no data map.
   */
  public ModelAndView requestVerifyCode(ActionRequest actionRequest) {
    EventPublisherManager.getInstance().publishOriginalEvent("u_requestVerifyCode_start",null);
    DeviceAuthCallback deviceAuthCallback = (DeviceAuthCallback)actionRequest.getHandler();
    try {
      deviceAuthServiceV2.sendVerifyCode();
      deviceAuthCallback.onSendVerifyCodeSuccess();
      EventPublisherManager.getInstance().publishOriginalEvent("u_requestVerifyCode_success",null);
    } catch (Throwable e) {
      String mess = "";
      // The localized message of an AppRtException is used as it is; for any other throwable, or
      // when that message is blank, the text from ErrorMsgUtil is used.
      if(e instanceof AppRtException)  mess = ((AppRtException)e).getLocalizedMessage();
      if(StringUtil.isBlank(mess)){
        mess = ErrorMsgUtil.parseError(application, e) ;
      }
      // Unlike the other steps, all failures here go to one callback method, with no split between
      // network and server errors.
      deviceAuthCallback.onSendVerifyCodeFailed(mess);
      ExceptionCollectorManager.getInstance().collectException(e, actionRequest);
      EventPublisherManager.getInstance().publishOriginalEvent("u_requestVerifyCode_failed",null);
    }
    return null;
  }

  public ModelAndView bindDevice(ActionRequest actionRequest) {
    String verify = (String)actionRequest.getParameterValue(PARA_VERIFY_CODE);
    // The code the user entered is put into the map, so it travels with the start, success and
    // failed events.
    Map<String, String> map = new HashMap<String, String>();
    map.put("verifyCode", verify);
    EventPublisherManager.getInstance().publishOriginalEvent("u_bindDevice_start",map);
    
    DeviceAuthCallback deviceAuthCallback = (DeviceAuthCallback)actionRequest.getHandler();
    try {
      // The boolean result from bindDevice goes to the callback unchanged, so a false result
      // counts as success for the tracking events.
      boolean result = deviceAuthServiceV2.bindDevice(verify);
      deviceAuthCallback.onReceiveBindDeviceResult(result);
      EventPublisherManager.getInstance().publishOriginalEvent("u_bindDevice_success",map);
    } catch (Throwable e) {
      String mess = ErrorMsgUtil.parseError(application, e) ;
      if(ErrorMsgUtil.isNetworkError(e)){ 
        deviceAuthCallback.onNetworkError(mess);
      }else{
        deviceAuthCallback.onServerError(mess);
      }
      ExceptionCollectorManager.getInstance().collectException(e, actionRequest);
      EventPublisherManager.getInstance().publishOriginalEvent("u_bindDevice_failed",map);
    }
    return null;
  }
  
  //请求语音验证码
  public ModelAndView requestVoiceVerifyCode(ActionRequest actionRequest){
	  // Uses VerificationCodeByPhoneCallback as its handler, not DeviceAuthCallback, and calls
	  // DeviceAuthService instead of the V2 service; it publishes no events and collects no
	  // exceptions.
	  VerificationCodeByPhoneCallback phoneCallback = (VerificationCodeByPhoneCallback) actionRequest.getHandler();
	  try{
		  deviceAuthService.sendVoiceVerifyCode();
	  }catch(AppRtException e2){
      phoneCallback.verificationCodeByPhoneFailed(e2.getLocalizedMessage());
	  }catch(Throwable e){
		  phoneCallback.verificationCodeByPhoneFailed(ErrorMsgUtil.parseError(application, e));
	  }  
    return null;
  }
}
