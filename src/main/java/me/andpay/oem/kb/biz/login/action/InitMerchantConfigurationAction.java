/*
 * Finishes login for the merchant (party) the user picked: it checks whether this device already
 * has a certificate file for that party. If the file is missing, it starts activation, sending an
 * activation code first unless the device is trusted. If the file exists, it configures the client
 * and loads terminal parameters. The method relies on values an earlier login step left in the
 * request context ("login_curr_user", "key_store_password", "device_info", "login_response").
 * Every outcome is reported through the request's LoginCallback, and a null return means the
 * callback has taken over.
 */
package me.andpay.oem.kb.biz.login.action;

import android.app.Application;

import com.google.inject.Inject;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.andpay.ac.term.api.auth.LoginResponse;
import me.andpay.ac.term.api.auth.TermAuthService;
import me.andpay.ma.module.ModuleManager;
import me.andpay.ma.rpc.api.RpcModule;
import me.andpay.mobile.task.core.TaskManager;
import me.andpay.oem.kb.biz.login.callback.LoginCallback;
import me.andpay.oem.kb.common.contextdata.DeviceInfo;
import me.andpay.oem.kb.common.provider.SpecialUserProvider;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.oem.kb.common.util.WebViewCookieUtil;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;
import me.andpay.timobileframework.util.LogUtil;

@ActionMapping(domain = InitMerchantConfigurationAction.DOMAIN_NAME)
public class InitMerchantConfigurationAction extends MultiAction {

  public static final String DOMAIN_NAME = "/lam/init.action";

  public static final String INIT_MERCHANT_CONFIG = "initMerchantConfig";

  /**
   * Both contexts are fetched from the request on each call by initContext, so they must be set
   * before any helper here reads them.
   */
  private TiContext tiContext = null;

  private TiContext tiConfig = null;

  @Inject
  private ClientInitHelper clientInitHelper;

  @Inject
  private TaskManager taskManager;

  @Inject
  private Application application;

  private TermAuthService termAuthService;

  /**
   * The callback is told the outcome on every path. The returned ModelAndView is null whenever the
   * callback handles navigation (activation, parameter failure, update or network error) and
   * non-null otherwise.
   */
  public ModelAndView initMerchantConfig (ActionRequest request) {
    ModelAndView modelAndView = new ModelAndView();
    initContext(request);
    //初始化config
    String partyId = (String) request.getParameterValue("PARTY_ID");
    String userName = (String) tiContext.getAttribute("login_curr_user");
    // The key joins user, party and a suffix; user "u1" with party "P1" gives
    // "u1P1_term_data_version". If nothing is stored under it, version is null.
    String version = (String) tiConfig.getAttribute(userName + partyId + "_term_data_version");
    // Any non-null value marks a merchant switch, even Boolean.FALSE, because only presence is
    // tested.
    Boolean isChangeMerchant = (Boolean) request.getParameterValue("CHANGE_MERCHANT");
    boolean isLoginSelect;
    if (isChangeMerchant != null) {
      isLoginSelect = true;
    } else {
      isLoginSelect = false;
    }
    String keyStorePassword = (String) tiContext.getAttribute("key_store_password");
    LoginCallback loginCallback = (LoginCallback) request.getHandler();
    // The RPC cookie is updated before any remote call below, so those calls carry the newly
    // chosen party.
    updateCookiesPartyId(partyId);
    // 停止正在运行的任务监听器
    if (taskManager.isRunning()) {
      taskManager.stopMaintainExecutorService();
    }
    tiContext.setAttribute("isRunLoginTaskQueue", false);
    try {
      // Without a certificate file the client cannot be configured, so activation must come first.
      if (!isInitCert(userName, partyId)) {//未生成证书
        if (isLoginSelect) {
          tiContext.setAttribute("is_inner_change_merchant", true);
        }
        tiContext.setAttribute("activate_party_id", partyId);
        // The start and success events bracket the send call. If sendTermActCode throws, neither
        // goActivateCert nor the success event runs, and the catch blocks report the error
        // instead.
        if (!isTrustedDevice()) {
          //发送激活码
          Map<String, String> dataMap = new HashMap<String, String>();
          dataMap.put("userName", userName);
          dataMap.put("partyId", partyId);
          EventPublisherManager.getInstance()
              .publishOriginalEvent("u_sendTermActCode_start", dataMap);
          termAuthService.sendTermActCode(partyId);

          loginCallback.goActivateCert(false);
          EventPublisherManager.getInstance()
              .publishOriginalEvent("u_sendTermActCode_success", dataMap);
        } else {
          loginCallback.goActivateCert(true);
        }
        modelAndView = null;
      } else {
        // The client must be configured with the keystore password before initTermParams, which is
        // given the stored data version.
        clientInitHelper.configClient(keyStorePassword, partyId);
        if (!clientInitHelper.initTermParams(userName, partyId, version)) {//参数初始化失败
          loginCallback.loginFaild("参数初始化失败，请稍后再试");
          modelAndView = null;
        } else {
          WebViewCookieUtil.removeAllCookie(application.getApplicationContext(), null);
          if (isLoginSelect) {
            loginCallback.changeMerchant();
          } else {
            // "login_response" is consumed only on a plain login and then removed; a merchant
            // switch leaves it untouched.
            LoginResponse loginResponse = (LoginResponse) tiContext.getAttribute("login_response");
            loginCallback.loginSuccess(loginResponse);
            tiContext.removeAttribute("login_response");
          }
        }
      }
    } catch (AppBizException ex) {
      // Error code TERM.017 means the app must be updated, so it goes to updateApp instead of
      // being logged and collected as a failure.
      if ("TERM.017".equals(ex.getCode())) {
        loginCallback.updateApp(ex.getLocalizedMessage());
        modelAndView = null;
      } else {
        loginCallback.loginFaild(ex.getLocalizedMessage());
        LogUtil.e(getClass().getName(), "app error", ex);
        ExceptionCollectorManager.getInstance().collectException(ex, request);
      }
    } catch (Throwable ex) {
      LogUtil.e(getClass().getName(), "system error", ex);
      // Network errors go to a separate callback and are not collected; all other throwables are
      // reported as a login failure and collected.
      if (ErrorMsgUtil.isNetworkError(ex)) {
        loginCallback.networkError(ErrorMsgUtil.parseError(application, ex));
        modelAndView = null;
      } else {
        loginCallback.loginFaild(ErrorMsgUtil.parseError(application, ex));
        ExceptionCollectorManager.getInstance().collectException(ex, request);
      }
    }
    return modelAndView;
  }

  private void initContext (ActionRequest request) {
    tiContext = request.getContext(1);
    tiConfig = request.getContext(3);
  }

  private void updateCookiesPartyId (String partyId) {
    RpcModule rpcModule = ModuleManager.getModule(RpcModule.class);
    rpcModule.getCookies().put("ac.txn_party_id", partyId);
  }

  /**
   * Special users are always treated as having a certificate. For everyone else, a certificate
   * exists only if the private file can be opened; FileNotFoundException makes the result false.
   */
  private boolean isInitCert (String userName, String partyId) {
    // 测试账号默认认为是开通状态
    boolean isExist = true;
    if (!SpecialUserProvider.isSpecialUser(userName)) {
      try {
        application.openFileInput(getFileName(partyId)).close();
      } catch (FileNotFoundException e) {
        isExist = false;
      } catch (IOException e) {
        // The file opened, so it exists; a failure on close is ignored.
      }
    }

    return isExist;
  }

  /**
   * The name joins app code, party id and a fixed suffix, e.g. app code "A1" and party "P1" give
   * "A1_P1_apos.bks".
   */
  private String getFileName (String partyId) {
    DeviceInfo deviceInfo = (DeviceInfo) tiContext.getAttribute("device_info");
    String fileName = deviceInfo.getAppCode() + "_" + partyId + "_apos.bks";
    return fileName;
  }

  /**
   * Only the exact string "true" counts as trusted. LoginAction.deviveInit stores it as
   * String.valueOf of the server's flag, and blank or null yields false.
   */
  private boolean isTrustedDevice () {
    DeviceInfo deviceInfo = (DeviceInfo) tiContext.getAttribute("device_info");
    String trustedStr = deviceInfo.getTrusted();
    boolean isTrusted = StringUtil.isBlank(trustedStr) ? false : trustedStr.equals(String
        .valueOf(true));
    return isTrusted;

  }
}
