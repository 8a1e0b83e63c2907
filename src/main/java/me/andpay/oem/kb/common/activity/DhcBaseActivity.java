/*
 * Base activity shared by the app's screens: it colours the status bar whenever a layout is set,
 * builds form data from views with optional validation, and shows prompt dialogs or toasts.
 * Injected DataBindSupport and ValidatorSupport turn views into a data object and check it before
 * a DataBindCallback receives it. The login and real-name validators back isLogin and isRealName.
 * finishFlow returns to a screen stored under "flowBackClass" in the shared ScopeDataRepository,
 * or else to the home page.
 */
package me.andpay.oem.kb.common.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.inject.Inject;

import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.ma.lib.ui.StatusBarUtil;
import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.ma.mvp.base.MvpBaseActivity;
import me.andpay.ma.mvp.databind.DataBindSupport;
import me.andpay.ma.mvp.validator.ValidateResult;
import me.andpay.ma.mvp.validator.ValidatorSupport;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.biz.start.activity.FirstPageActivity;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.callback.DataBindCallback;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.oem.kb.common.util.BackUtil;
import me.andpay.oem.kb.common.validator.LoginValidator;
import me.andpay.oem.kb.common.validator.RealNameValidator;
import me.andpay.ti.util.StringUtil;

public class DhcBaseActivity<P extends BasePresenter> extends MvpBaseActivity<P>  {

    @Inject
    private DataBindSupport dataBindSupport ;

    @Inject
    private ValidatorSupport validatorSupport ;


    @Inject
    protected LoginValidator loginValidator ;

    @Inject
    protected RealNameValidator realNameValidator ;

    @Override
    protected boolean isActivityRecycled() {
        // Reports the activity as recycled whenever FirstPageActivity's static CRASH_TAG is null.
        return FirstPageActivity.CRASH_TAG == null;
    }

    @Override
    protected void restartApp() {
        BackUtil.restartApp(this);
    }

    @Override
    protected void doCreate(@Nullable Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
    }


    @Override
    public void setContentView(int layoutResID) {
        // Applying the status bar after the layout means every setContentView call applies it
        // again.
        super.setContentView(layoutResID);
        setStatusBar();
    }

    protected void setStatusBar(){
    // API 23 and above gets the primary colour plus StatusBarUtil.setLightMode; older versions get
    // only the dark primary colour.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.colorPrimary));
        StatusBarUtil.setLightMode(this);
    }else{
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.colorPrimaryDark));
    }
   }

    public <T> void buildViewDataWithCheck(Class<T> dataClass, DataBindCallback<T> dataBindCallback) {
        T data = dataBindSupport.buildViewData(this, dataClass);

        // When no data object is built, the callback never runs and nothing is shown.
        if(data == null) {
            return;
        }

        ValidateResult validateResult = validatorSupport.validate(data, this) ;

        if(validateResult.isResult()) {
            dataBindCallback.bindData(data);
        } else {
            // On failure the dialog appears only while ActivityUtil reports the activity active,
            // and a blank validator message is replaced by a default text.
            if (ActivityUtil.isActive(this)) {

                String msg = validateResult.getMessage() ;

                if(StringUtil.isBlank(msg))
                    msg = "数据输入有误，请检查后重新输入" ;

                PromptDialog promptDialog = new PromptDialog(this, "温馨提示", msg) ;
                promptDialog.show() ;
            }
        }

    }

    public <T> void buildViewData(Class<T> dataClass, DataBindCallback<T> dataBindCallback) {
        T data = dataBindSupport.buildViewData(this, dataClass) ;
        if(data != null)
            dataBindCallback.bindData(data);
    }

    public void showCenterToast(String msg) {
        ToastTools.centerToast(this, msg);
    }

    public void showPromptMsg(String msg) {
        // Every overload ends in the two-string version; this one supplies the default title.
        showPromptMsg("温馨提示", msg) ;
    }

    public void showPromptMsg(int msgResId) {
        showPromptMsg("温馨提示", getResources().getString(msgResId)) ;
    }

    public void showPromptMsg(String title, String msg) {
        PromptDialog promptDialog = new PromptDialog(this, title, msg) ;
        promptDialog.show() ;
    }

    public void showPromptMsg(int titleResId, String msg) {
        showPromptMsg(getResources().getString(titleResId), msg) ;
    }

    protected boolean isLogin() {
        return loginValidator.validate(this) ;
    }

    protected boolean isRealName() {
        // Because && short-circuits, the real-name check runs only after the login check passes.
        return loginValidator.validate(this) && realNameValidator.validate(this);
    }

    public void finishFlow() {
        Intent intent ;
        // The stored class is used once: it is removed after the intent is built, so a later call
        // falls back to HomePageActivity unless it is set again.
        if (ScopeDataRepository.singleton().getCacheData("flowBackClass") != null) {
            intent = new Intent(this, (Class)ScopeDataRepository.singleton().getCacheData("flowBackClass")) ;
            ScopeDataRepository.singleton().removeCacheData("flowBackClass");
        } else {
            intent = new Intent(this, HomePageActivity.class);
        }

        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing instance of the target
        // in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) ;
        startActivity(intent);
    }

}
