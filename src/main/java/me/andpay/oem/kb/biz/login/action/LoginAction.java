/*
 * Handles user login, silent re-login and logout for the request-mapped action. Both login paths
 * send the credentials through the synchronized loginRequest. That method publishes start, failed
 * and success events, stores the user and keystore details in the request context and records how
 * long the call took. On success, login also stores the history and party list in the config
 * context and keeps the response under "login_response" for the merchant-initialisation step. It
 * then sets the RPC cookies, updates device info and asks the callback to select a party. The
 * context fields are shared by all helpers and are set per call by initContext, which each login
 * entry point runs first.
 */
package me.andpay.oem.kb.biz.login.action;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.google.inject.Inject;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ac.term.api.auth.LoginRequest;
import me.andpay.ac.term.api.auth.LoginResponse;
import me.andpay.ac.term.api.auth.Party;
import me.andpay.ac.term.api.auth.User;
import me.andpay.ac.term.api.auth.UserAuthService;
import me.andpay.ac.term.api.sec.PublicKey;
import me.andpay.component.duid.DUIDManager;
import me.andpay.ma.module.ModuleManager;
import me.andpay.ma.rpc.api.RpcModule;
import me.andpay.mobile.eventbus.AMBlock;
import me.andpay.mobile.eventbus.AMDispatchTools;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.login.callback.LoginCallback;
import me.andpay.oem.kb.biz.login.databind.UserLoginForm;
import me.andpay.oem.kb.common.contextdata.DeviceInfo;
import me.andpay.oem.kb.common.contextdata.LoginUserInfo;
import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.oem.kb.common.repository.AppStateRepository;
import me.andpay.oem.kb.common.util.AppUtil;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.oem.kb.common.util.ResourceUtil;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.mvc.support.TiApplication;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;
import me.andpay.timobileframework.runtime.TiAndroidRuntimeInfo;
import me.andpay.timobileframework.util.BeanUtils;
import me.andpay.timobileframework.util.LogUtil;
import me.andpay.timobileframework.util.ObjectMapConvertor;
import me.andpay.timobileframework.util.OkHttpUtil;

@ActionMapping(domain = LoginAction.DOMAIN_NAME)
public class LoginAction extends MultiAction {

  public static final String DOMAIN_NAME = "/lam/login.action";

  public static final String ACTION_LOGIN = "login";

  public static final String ACTION_RELOGIN = "relogin";

  public static final String ACTION_NAME_LOGINOUT = "loginOut";

  public static final String ACTION_NAME_BIND = "bindParty";

  public static final String PARA_LOGIN_USER_FORM = "loginUserForm";

  public static final String EXCEPTION = "exception";

  public static final String PARTYID = "party_id";

  public static final String FLEX_DEFINE = "flex_define";

  private UserAuthService userAuthService;

  /**
   * Set per call by initContext; the helpers write login history, the party list and the device id
   * here.
   */
  private TiContext tiConfig = null;

  /**
   * Set per call by initContext; holds session data such as the current user, encrypted password,
   * device info and the login response.
   */
  private TiContext tiContext = null;

  @Inject
  Application application;

  @Inject
  TiApplication tiApplication;

  @Inject
  private ClientInitHelper clientInitHelper;

  @Inject
  private AppStateRepository mAppStateRepository;

  /**
   * Re-sends the credentials stored by an earlier login. "login_curr_pwd" holds the server's
   * encrypted password, which is why the form is marked encrypted. Errors from loginRequest
   * propagate to the caller, while a configClient failure is only collected and a non-null result
   * is still returned.
   */
  public ModelAndView reLogin (ActionRequest request) throws Throwable {
    ModelAndView mv = new ModelAndView();
    initContext(request);
    String userName = (String) tiContext.getAttribute("login_curr_user");

    String password = (String) tiContext.getAttribute("login_curr_pwd");
    UserLoginForm loginUserForm = new UserLoginForm();
    loginUserForm.setEncryptedPwd(true);
    loginUserForm.setUserName(userName);
    loginUserForm.setPassword(password);
    LoginResponse loginResponse = loginRequest(loginUserForm);

    // A null response or an empty party list ends here with a null result and no client
    // configuration.
    if (loginResponse == null || !hasParty(loginResponse.getParties())) {
      mv = null;
    } else {
      try {
        PartyInfo partyInfo = (PartyInfo) tiContext.getAttribute("party");
        clientInitHelper.configClient(loginResponse.getDevice().getKeyStorePassword(), partyInfo
            .getPartyId());
      } catch (Exception ex) {
        ExceptionCollectorManager.getInstance().collectException(ex, request);
      }
    }

    return mv;
  }

  private void initContext (ActionRequest request) {
    tiContext = request.getContext(1);
    tiConfig = request.getContext(3);
  }

  /**
   * Treats a null list and an empty list alike: both mean no party.
   */
  private boolean hasParty (List<Party> parties) {
    if (parties == null || parties.size() == 0) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Any failure is reported through the callback. The result is null on reported failures other
   * than non-TERM.017 business errors and non-network errors, which keep the initial ModelAndView.
   */
  public ModelAndView login (ActionRequest request) {
    initContext(request);
    ModelAndView mv = new ModelAndView();
    UserLoginForm loginUserForm = (UserLoginForm) request.getParameterValue(PARA_LOGIN_USER_FORM);
    LoginCallback loginCallback = (LoginCallback) request.getHandler();
    try {
      DeviceInfo deviceInfo = getDeviceInfo();
      //设置DUID
      String duid = DUIDManager.getInstance(application.getApplicationContext()).getLocalDUID();
      if (StringUtil.isBlank(duid)) {
        String newDuid = DUIDManager.getInstance(application.getApplicationContext())
            .getDuidSynchronized();
        if (StringUtil.isNotBlank(newDuid)) {
          deviceInfo.setDUID(newDuid);
        } else {
          loginCallback.loginFaild("操作失败，请稍后再试");
          return null;
        }
      } else {
        deviceInfo.setDUID(duid);
      }

      LoginResponse response = loginRequest(loginUserForm);
      if (response == null) {
        loginCallback.loginFaild("操作失败，请稍后再试");
        mv = null;
      } else if (!hasParty(response.getParties())) {
        loginCallback.loginFaild("该用户尚未绑定任何商户，请先绑定商户！");
        mv = null;
      } else if (response.getParties().size() == 0) {
        loginCallback.loginFaild(ResourceUtil.getString(application, R.string.lam_login_no_roles_str));
        mv = null;
      } else {
        // Order matters: the response is stored for InitMerchantConfigurationAction to pass on to
        // loginSuccess, and the cookies and device id must be in place before the callback lets
        // the user pick a party.
        saveTiConfigInfo(response, loginUserForm);
        tiContext.setAttribute("login_response", response);
        setCookies(response);
        deviveInit(response);
        loginCallback.selectParty(response);
      }
    } catch (AppBizException ex) {
      if ("TERM.017".equals(ex.getCode())) {
        loginCallback.updateApp(ex.getLocalizedMessage());
        mv = null;
      } else {
        loginCallback.loginFaild(ex.getLocalizedMessage());
        LogUtil.e(getClass().getName(), "app error", ex);
        ExceptionCollectorManager.getInstance().collectException(ex, request);
      }
    } catch (Throwable ex) {
      LogUtil.e(getClass().getName(), "system error", ex);
      if (ErrorMsgUtil.isNetworkError(ex)) {
        // The reachability probe runs in the background, so the callback is not delayed by it.
        checkRealNetworkError(ex);
        loginCallback.networkError(ErrorMsgUtil.parseError(application, ex));
        mv = null;
      } else {
        loginCallback.loginFaild(ErrorMsgUtil.parseError(application, ex));
        ExceptionCollectorManager.getInstance().collectException(ex, request);
      }
    }
    return mv;
  }

  /**
   * Synchronized so that login and reLogin on this instance cannot send overlapping requests or
   * interleave their context writes. A thrown error is re-thrown after the failure event is
   * published. A null response also publishes a failure event but is returned to the caller, who
   * decides what to do.
   */
  private synchronized LoginResponse loginRequest (UserLoginForm loginUserForm)
      throws Throwable {
    LoginResponse loginResponse;
    long preLoginTimeStamp = System.currentTimeMillis();

    Map<String,String> dataMap = new HashMap<String, String>();
    dataMap.put("serverSessionId", ModuleManager.getModule(RpcModule.class).getSessionId());
    dataMap.put("userName",loginUserForm.getUserName());
    EventPublisherManager.getInstance().publishOriginalEvent("u_loginAction_start",dataMap);
    try {
      loginResponse = userAuthService.login(createRequest(loginUserForm));
    } catch (Throwable throwable) {
      dataMap.put("errorMsg", ErrorMsgUtil.parseError(tiApplication.getApplicationContext(),throwable));
      EventPublisherManager.getInstance().publishOriginalEvent("u_loginAction_failed",dataMap);
      throw throwable;
    }
    if(loginResponse == null){
      dataMap.put("errorMsg", "loginResponse is null");
      EventPublisherManager.getInstance().publishOriginalEvent("u_loginAction_failed",dataMap);
    }else {
      EventPublisherManager.getInstance().publishOriginalEvent("u_loginAction_success",dataMap);
      saveTiContextInfo(loginResponse, loginUserForm);
      setUserInfo(loginResponse);
      // The end time is taken after the context writes, so the recorded duration includes them.
      long aftLoginTimeStamp = System.currentTimeMillis();
      captureLoginTime(preLoginTimeStamp,aftLoginTimeStamp);
    }

    return loginResponse;

  }

  /**
   * Device info is flattened into a string map for the request's device environment. The user name
   * is trimmed and all spaces are removed, e.g. " ab c " becomes "abc". The password is sent as
   * given, with the encryption flag copied from the form.
   */
  private LoginRequest createRequest (UserLoginForm loginUserForm) {
    DeviceInfo deviceInfo = getDeviceInfo();
    Map<String, String> deviceMap = ObjectMapConvertor.describe(deviceInfo);
    LoginRequest loginRequest = new LoginRequest();
    loginRequest.setPassword(loginUserForm.getPassword());
    loginRequest.setUserName(loginUserForm.getUserName().trim().replace(" ", ""));
    loginRequest.setDeviceEnv(deviceMap);
    loginRequest.setEncryptedPwd(loginUserForm.isEncryptedPwd());
    return loginRequest;
  }

  private DeviceInfo getDeviceInfo () {
    DeviceInfo deviceInfo = (DeviceInfo) tiContext.getAttribute("device_info");
    return deviceInfo;
  }

  private void setpublicKey (PublicKey txnPinKey) {
    tiContext.setAttribute("public_key", txnPinKey);
  }

  @Deprecated
  @SuppressWarnings("unused")
  private void saveLoginUser (LoginResponse response, UserLoginForm userForm) {
    User user = response.getUser();
    tiContext.setAttribute("old_pwd", userForm.getPassword());
    if ("1".equals(response.getNextStep())) {
      tiConfig.setAttribute("login_his_pwd", "");
    }
    tiConfig.setAttribute("login_his_pwd", user.getEncPassword());
    tiConfig.setAttribute("login_his_user", user.getUserName());
    Party party = response.getParties().get(0);
    if (party != null && StringUtil.isNotBlank(party.getPartyId())) {
      tiConfig.setAttribute("login_select_party_id", party.getPartyId());
    }
    tiContext.setAttribute("login_curr_user", userForm.getUserName());
    tiContext.setAttribute("login_curr_pwd", user.getEncPassword());
  }

  /**
   * Saves the last user and encrypted password for later logins, then stores every party as
   * "name(brand)=id". For example, party name "Shop", brand "B1" and id "P1" become "Shop(B1)=P1".
   */
  private void saveTiConfigInfo (LoginResponse response, UserLoginForm userForm) {
    User user = response.getUser();
    if ("1".equals(response.getNextStep())) {
      tiConfig.setAttribute("login_his_pwd", "");
    }
    tiConfig.setAttribute("login_his_pwd", user.getEncPassword());
    tiConfig.setAttribute("login_his_user", user.getUserName());


    List<String> partyEntries = new ArrayList<String>();
    for (Party party : response.getParties()) {
      partyEntries.add(party.getPartyName() + "(" + party.getBrandCode() + ")=" + party.getPartyId());
    }
    tiConfig.setAttribute("login_all_party_map", partyEntries);
  }

  /**
   * Tags crash reports with the user name. "old_pwd" keeps the password as typed, while
   * "login_curr_pwd" keeps the server's encrypted one for reLogin.
   */
  private void saveTiContextInfo (LoginResponse response, UserLoginForm userForm) {
    User user = response.getUser();
    Crashlytics.setUserIdentifier(user.getUserName());
    Crashlytics.setString("Username", user.getUserName());
    tiContext.setAttribute("old_pwd", userForm.getPassword());
    tiContext.setAttribute("login_curr_user", userForm.getUserName());
    tiContext.setAttribute("login_curr_pwd", user.getEncPassword());
  }

  /**
   * "key_store_password" is what InitMerchantConfigurationAction later passes to configClient.
   */
  private void setUserInfo (LoginResponse loginResponse) {
    LoginUserInfo longUser = BeanUtils.copyProperties(LoginUserInfo.class, loginResponse.getUser());
    tiContext.setAttribute("login_user", longUser);
    tiContext.setAttribute("ext_term_para", loginResponse.getExtTermParams());
    tiContext.setAttribute("key_store_password", loginResponse.getDevice().getKeyStorePassword());
  }

  /**
   * Builds a new cookie map from the response and device info and hands it to the RPC module.
   * InitMerchantConfigurationAction later adds the party id cookie to that module's map.
   */
  private void setCookies (LoginResponse loginResponse) {
    Map<String, String> cookies = new HashMap<String, String>();
    cookies.put("ac.app_lang", getDeviceInfo().getAppLanguage());
    cookies.put("ac.device_id", loginResponse.getDevice().getDeviceId());
    cookies.put("ac.enc_pwd", loginResponse.getUser().getEncPassword());
    cookies.put("ac.user_name", loginResponse.getUser().getUserName());
    cookies.put("ac.app_code", AppUtil.getAppCode(application));
    cookies.put("ac.app_version_code", getDeviceInfo().getAppVersionCode());
    cookies.put("ac.os_code", getDeviceInfo().getOsCode());
    cookies.put("ac.os_version_code", getDeviceInfo().getOsVersion());
    cookies.put("ac.model", getDeviceInfo().getModel());
    cookies.put("ac.install_channel", AppUtil.getChannel(application));
    RpcModule rpcModule = ModuleManager.getModule(RpcModule.class);
    rpcModule.setCookies(cookies);
  }

  /**
   * A device id already in the config context is kept and the server's is ignored; only the first
   * login stores the server's id. The keystore password and trusted flag are refreshed on every
   * login, and the trusted flag is stored as the text "true" or "false".
   */
  private String deviveInit (LoginResponse response) throws AppBizException {
    Crashlytics.setUserIdentifier(response.getUser().getUserName());
    Crashlytics.setString("login_his_user", response.getUser().getUserName());
    Crashlytics.setString("deviceId", response.getDevice().getDeviceId());
    String deviceId = (String) tiConfig.getAttribute("deviceId");
    //初始化deviceId
    DeviceInfo deviceInfo = getDeviceInfo();
    if (StringUtil.isBlank(deviceId)) {
      deviceId = response.getDevice().getDeviceId();
      tiConfig.setAttribute("deviceId", deviceId);
      deviceInfo.setDeviceId(deviceId);
    }
    deviceInfo.setKeyStorePassword(response.getDevice().getKeyStorePassword());
    deviceInfo.setTrusted(String.valueOf(response.getDevice().isTrusted()));
    TiAndroidRuntimeInfo.setDeviceId(deviceId);

    return deviceId;
  }

  /**
   * Logs out remotely first, then clears the stored context, and always returns null.
   */
  public ModelAndView loginOut (ActionRequest request) {
    userAuthService.logout();
    //清理服务对象对应的上下文Map
    mAppStateRepository.clearTiContext();
    return null;
  }

  /**
   * Publishes the elapsed time in milliseconds off the calling thread; before 1000 and after 1450
   * are sent as "450". Errors while publishing are swallowed.
   */
  private void captureLoginTime(final long beforeTime, final long afterTime){
    AMDispatchTools.dispatchToBackground(new AMBlock() {
      @Override
      public void invokeBlock() {
        try {
            long loginTime = afterTime - beforeTime;
          Map<String,String> dataMap =  new HashMap<String, String>();
          dataMap.put("loginTime",String.valueOf(loginTime));
          EventPublisherManager.getInstance().publishUserDefinedEvent("login_use_time",dataMap);
        }catch (Exception e){
        }
      }
    });

  }

  /**
   * After a network error, sends a request to a fixed external HTTPS address in the background. An
   * HTTP 200 reply publishes an event with the error text and both timestamps. Any other status or
   * exception publishes nothing.
   */
  private void checkRealNetworkError(final Throwable ex){
    AMDispatchTools.dispatchToBackground(new AMBlock() {
      @Override
      public void invokeBlock() {
        try {
          long catchTime = System.currentTimeMillis();
          Request request = new Request.Builder().url("https://www.baidu.com").build();
          Response response = OkHttpUtil.execute(request);
          long responseTime = System.currentTimeMillis();
          if(200 == response.code()){
            //此时说明只是请求服务器失败了，并不是没连上网络
            Map<String,String> dataMap = new HashMap<String, String>();
            dataMap.put("throwableInfo",ex.toString());
            dataMap.put("catchTime",String.valueOf(catchTime));
            dataMap.put("responseTime",String.valueOf(responseTime));
            EventPublisherManager.getInstance().publishUserDefinedEvent("not_real_networkError",dataMap);
          }
        }catch (Exception e){
        }
      }
    });
  }
}
