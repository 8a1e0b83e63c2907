/*
 * Receives the login request's results for UserLoginActivity and decides where the user goes next.
 * Success leads home through LoginCallBackHelper. Failure and network errors show a prompt. A
 * forced update starts an update check through ScmUpdateCallback. Certificate activation either
 * signs directly or opens ActivateCodeActivity. Several handlers submit further async requests
 * with this same object as callback, so one instance drives the whole login chain. Most handlers
 * first close the progress dialog opened by UserLoginPresenter.
 */
package me.andpay.oem.kb.biz.login.callback.impl;

import android.content.Intent;
import android.view.View;

import me.andpay.ac.term.api.auth.LoginResponse;
import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.login.activity.ActivateCodeActivity;
import me.andpay.oem.kb.biz.login.activity.UserLoginActivity;
import me.andpay.oem.kb.biz.login.callback.LoginCallback;
import me.andpay.oem.kb.biz.login.helper.LoginCallBackHelper;
import me.andpay.oem.kb.biz.login.util.MerchantsUtil;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.common.update.DefaultUpdateCallback;
import me.andpay.oem.kb.common.update.UpdateManager;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.bugsense.ThrowableInfo;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;
import me.andpay.timobileframework.runtime.TiAndroidRuntimeInfo;
import me.andpay.timobileframework.util.DateUtil;

@CallBackHandler
public class LoginCallbackImpl implements LoginCallback {

  protected UserLoginActivity activity;

  public LoginCallbackImpl(UserLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void loginSuccess(LoginResponse response) {
    ProcessDialogUtil.closeDialog();
      // Records the current time under autologin_start_time in app config before leaving the login
      // screen.
      activity.getAppConfig().setAttribute("autologin_start_time",
          DateUtil.getCurrentTime());

      LoginCallBackHelper.nextPage(activity);
  }

  @Override
  public void loginFaild(String response) {
    ProcessDialogUtil.closeDialog();
    PromptDialog dialog = new PromptDialog(activity,
                                           activity.getResources()
                                               .getString(R.string.lam_login_faild_str), response);

    dialog.show();
  }

  @Override
  public void updateApp(final String response) {
    ProcessDialogUtil.closeDialog();
    final PromptDialog dialog = new PromptDialog(activity,
                                                 activity.getResources()
                                                     .getString(R.string.lam_login_faild_str),
                                                 response);
    // The update check starts only when the user confirms. The prompt is dismissed and a progress
    // dialog is shown, which ScmUpdateCallback closes when the check completes or throws.
    dialog.setSureButtonOnclickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        dialog.dismiss();
        ProcessDialogUtil.showDialog(activity, "检测更新");
        UpdateManager manager = new UpdateManager(activity);
        ScmUpdateCallback updateCallback = new ScmUpdateCallback(activity, manager);
        manager.setCallBack(updateCallback);
        manager.checkUpdate();
        // Passes the click on to AopProcessCenter with this listener, the method name and the
        // clicked view.
        AopProcessCenter.proceed(this, "onClick", new Object[]{v});
      }

    });
    dialog.show();
  }

  @Override
  public void goActivateCert(boolean isTrusted) {
    ProcessDialogUtil.closeDialog();
    // A trusted device signs its certificate without an activation code, and the result returns to
    // this same callback. Otherwise the user is sent to ActivateCodeActivity to enter a code.
    if (isTrusted) {
      EventRequest request = activity.generateSubmitRequest(activity);
      request.open("/lam/activte.action", "signCertWithoutActivateCode",
                   EventRequest.Pattern.async);
      request.callBack(this);
      request.submit();
      // The dialog stays up until a handler of this callback closes it. Every handler except
      // changeMerchant and the single-party branch of selectParty calls closeDialog first.
      ProcessDialogUtil.showDialog(activity, "正在加载商户配置...");
    }else {
      Intent intent = new Intent(activity, ActivateCodeActivity.class);
      activity.startActivity(intent);
    }

  }

  @Override
  public void networkError(String errorMsg) {
    // Network errors reuse the login-failure path: the dialog closes and the message appears under
    // the login-failed title.
    loginFaild(errorMsg);
  }

  @Override
  public void selectParty(LoginResponse response) {
    // With exactly one party, merchant config loads for it at once and the progress dialog stays
    // open. With zero or several parties, the dialog closes and MerchantsUtil.SelectParty lets the
    // user pick, reporting back to this callback.
    if (response.getParties().size() == 1) {
      EventRequest request = activity.generateSubmitRequest(activity);

      request.open("/lam/init.action", "initMerchantConfig", EventRequest.Pattern.async);
      // PARTY_ID carries the single party's id to initMerchantConfig.
      request.getSubmitData().put("PARTY_ID", response.getParties().get(0).getPartyId());
      request.callBack(this);
      request.submit();
    } else {
      ProcessDialogUtil.closeDialog();
      MerchantsUtil.SelectParty(activity, response.getParties(), this);
    }
  }

  /**
   * Does nothing when the user re-selects a merchant.
   */
  @Override
  public void changeMerchant() {
  }

  @Override
  public void signCertSuccess() {
    ProcessDialogUtil.closeDialog();
    activity.getAppContext().removeAttribute("activate_party_id");
    LoginCallBackHelper.nextPage(activity);
  }

  /**
   * Update callback created only by updateApp's confirm button. It closes that button's progress
   * dialog before handling an error or a result.
   */
  class ScmUpdateCallback extends DefaultUpdateCallback {

    /**
     * Shadows the outer activity field and holds the activity passed to the constructor, which
     * updateApp sets to the same login activity.
     */
    private TiCompatActivity activity;

    public ScmUpdateCallback(TiCompatActivity activity, UpdateManager manager) {
      super(activity, manager, DefaultUpdateCallback.UpdateType.LOGIN_CALLBACK);
      this.activity = activity;
    }

    @Override
    public void processThrowable(ThrowableInfo info) {
      ProcessDialogUtil.closeDialog();
      super.processThrowable(info);
    }

    @Override
    public void checkUpdateCompleted(Boolean hasUpdate) {
      ProcessDialogUtil.closeDialog();
      // With no update found, a dialog that cannot be cancelled offers only an exit button, which
      // finishes all activities. The default handling runs only when an update exists.
      if(!hasUpdate){
        final PromptDialog pDialog = new PromptDialog(activity, null,
                "当前版本为测试版本,请等待此版本开通再使用。");
        pDialog.setCancelable(false);
        pDialog.setButtonText("点击退出应用");
        pDialog.setSureButtonOnclickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            pDialog.dismiss();
            TiAndroidRuntimeInfo.finishAllActitvitys();
            AopProcessCenter.proceed(this, "onClick", new Object[]{v});
          }
        });
        pDialog.show();
      }else{
        super.checkUpdateCompleted(hasUpdate);
      }
    }
  }
}
