/*
 * Handles leaving the logged-in session and restarting the app. A back-key hook shows a confirm
 * dialog. The two loginOut variants remove stored session attributes, unbind push, publish a
 * logout event, stop the task queue and clear the TiContext repository. They then return to
 * HomePageActivity showing MeFragment, clear WebView cookies, and finally submit an async loginOut
 * action and drop the RPC SSL connection. A foreground check scans running processes, and
 * restartApp relaunches from FirstPageActivity in a fresh task.
 */
package me.andpay.oem.kb.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.ma.module.ModuleManager;
import me.andpay.ma.rpc.api.RpcModule;
import me.andpay.mobile.task.core.TaskManager;
import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.biz.home.me.MeFragment;
import me.andpay.oem.kb.biz.nitification.push.engine.PushMessageCenter;
import me.andpay.oem.kb.biz.start.activity.FirstPageActivity;
import me.andpay.oem.kb.cmview.OperationDialog;
import me.andpay.oem.kb.common.contextdata.LoginUserInfo;
import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.oem.kb.common.repository.AppStateRepository;
import me.andpay.timobileframework.mvc.AndroidEventRequest;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.mvc.action.DispatchCenter;
import me.andpay.timobileframework.mvc.context.TiContextProvider;
import me.andpay.timobileframework.mvc.support.TiApplication;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;
import me.andpay.timobileframework.runtime.TiAndroidRuntimeInfo;
import me.andpay.timobileframework.util.RoboGuiceUtil;

public class BackUtil {

    private static final String TAG = BackUtil.class.getName();
    /**
     * 判断APP是否在前台
     */
    public static boolean isAppOnForeground(Context context) {
        // Scans running processes for one named exactly like the package with
        // IMPORTANCE_FOREGROUND; other processes of the app with suffixed names such as "pkg:push"
        // never match.
        boolean isOnForeground = false;
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, and that case is treated as not in the
        // foreground.
        if (appProcesses == null)
            return false;

        Iterator<ActivityManager.RunningAppProcessInfo> iterator = appProcesses.iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo appProcess = iterator.next();
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                isOnForeground =  true;
                break;
            }
        }
        return isOnForeground;
    }

    public static boolean backDialogShow(int code, KeyEvent event, Activity activity) {
        // Repeat count 0 limits the dialog to the first key-down, so holding back does not open
        // one dialog per repeat. The method returns false in every case, so it never reports the
        // key as consumed.
        if(code == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showBackDialog(activity);
        }

        return false;
    }

    /**
     * The sure button runs the dialog variant of loginOut, which dismisses the dialog itself; the
     * cancel button only dismisses it.
     */
    public static void showBackDialog(final Activity activity) {
        final Activity inActivity = activity;
        final OperationDialog dialog = new OperationDialog(activity, "提示", "是否确认退出登录", true);
        dialog.setSureButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginOut(inActivity, dialog);
                // The click is passed on to AopProcessCenter after the logout work has run.
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });
        dialog.setCancelButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });
        dialog.show();
    }

    /**
     * This variant differs from loginOut(Activity) in three ways: it dismisses the dialog, it also
     * removes has_register and ic_card_version from the app context, and it unbinds push
     * unconditionally instead of only for a party with the A5 privilege.
     */
    public static void loginOut(Activity activity, OperationDialog dialog) {
        // 清空有注册过状态
        dialog.dismiss();
        TiApplication application = ((TiApplication)activity.getApplication());
        application.getContextProvider().provider(TiContextProvider.APP_CONTEXT).removeAttribute("has_register");
        application.getContextProvider().provider(TiContextProvider.APP_CONTEXT).removeAttribute("ic_card_version");
        application.getContextProvider().provider(TiContextProvider.APP_CONFIG).removeAttribute("login_his_pwd");

        PartyInfo partyInfo = (PartyInfo) application.getContextProvider().provider(TiContextProvider.APP_CONTEXT).getAttribute("party");
        PushMessageCenter pushMessageCenter = RoboGuiceUtil.getInjectObject(PushMessageCenter.class, activity);
        pushMessageCenter.unBindPushDevice(activity);

        // A login_user attribute must be stored, because getUserName is called on it with no null
        // check.
        LoginUserInfo loginUserInfo = (LoginUserInfo) application.getContextProvider().provider(TiContextProvider.APP_CONTEXT).getAttribute("login_user");
        EventPublisherManager.getInstance().publishApplicationLogoutEvent(
                loginUserInfo.getUserName());

        activity.finish();

        application.getContextProvider().provider(TiContextProvider.APP_CONTEXT).setAttribute("isRunLoginTaskQueue", false);

        // 停止Task队列的线程
        TaskManager taskManager = RoboGuiceUtil.getInjectObject(TaskManager.class, activity);
        // The executor is stopped only when an injected TaskManager exists and reports that it is
        // running.
        if (taskManager != null) {
            if (taskManager.isRunning()) {
                taskManager.stopMaintainExecutorService();
            }
        }

        AppStateRepository appStateRepository = RoboGuiceUtil.getInjectObject(AppStateRepository.class, activity);
        if (appStateRepository != null) {
            appStateRepository.clearTiContext();
        }

        Intent intent = new Intent(activity, HomePageActivity.class);
        // CLEAR_TOP finishes any activities above an existing HomePageActivity in the task, and
        // FRONT_FRAGMENT_TAG carries MeFragment's simple name as the fragment to show.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(HomePageActivity.FRONT_FRAGMENT_TAG, MeFragment.class.getSimpleName());
        activity.startActivity(intent);

        //清除webview中的cookie
        WebViewCookieUtil.removeAllCookie(activity, null);

        // Server logout and the SSL teardown run last, after local state and WebView cookies are
        // cleared.
        logoutRpcClient(activity);
    }

    public static void loginOut(Activity activity) {
        TiApplication application = ((TiApplication)activity.getApplication());
        application.getContextProvider().provider(TiContextProvider.APP_CONFIG).removeAttribute("login_his_pwd");

        PartyInfo partyInfo = (PartyInfo) application.getContextProvider().provider(TiContextProvider.APP_CONTEXT).getAttribute("party");
        // Push is unbound only for a stored party whose privileges map contains the A5 key; with
        // no stored party, this step is skipped.
        if (partyInfo != null && partyInfo.getPrivileges().containsKey("A5")) {
            PushMessageCenter pushMessageCenter = RoboGuiceUtil.getInjectObject(PushMessageCenter.class, activity);
            pushMessageCenter.unBindPushDevice(activity);
        }

        LoginUserInfo loginUserInfo = (LoginUserInfo) application.getContextProvider().provider(TiContextProvider.APP_CONTEXT).getAttribute("login_user");

        EventPublisherManager.getInstance().publishApplicationLogoutEvent(
                loginUserInfo.getUserName());

        activity.finish();

        application.getContextProvider().provider(TiContextProvider.APP_CONTEXT).setAttribute("isRunLoginTaskQueue", false);

        // 停止Task队列的线程
        TaskManager taskManager = RoboGuiceUtil.getInjectObject(TaskManager.class, activity);
        if (taskManager != null) {
            if (taskManager.isRunning()) {
                taskManager.stopMaintainExecutorService();
            }
        }

        AppStateRepository appStateRepository = RoboGuiceUtil.getInjectObject(AppStateRepository.class, activity);
        if (appStateRepository != null) {
            appStateRepository.clearTiContext();
        }

        Intent intent = new Intent(activity, HomePageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(HomePageActivity.FRONT_FRAGMENT_TAG, MeFragment.class.getSimpleName());
        activity.startActivity(intent);

        //清除webview中的cookie
        WebViewCookieUtil.removeAllCookie(activity, null);

        logoutRpcClient(activity);
    }

    /**
     * Opens the loginOut event of /lam/login.action with the async pattern and submits it through
     * the injected DispatchCenter, then disconnects the RpcModule's SSL connection.
     */
    private static void logoutRpcClient(Activity activity) {
        TiApplication application = (TiApplication) activity.getApplication();
        DispatchCenter dispatchCenter = RoboGuiceUtil.getInjectObject(DispatchCenter.class, activity.getApplicationContext());
        AndroidEventRequest loginOutEventRequest = new AndroidEventRequest(dispatchCenter, application.getContextProvider());
        loginOutEventRequest.open("/lam/login.action", "loginOut", EventRequest.Pattern.async);
        loginOutEventRequest.submit();

        RpcModule rpcModule = ModuleManager.getModule(RpcModule.class);
        rpcModule.disConnectSSL();
    }

    /**
     * Finishes every activity the runtime tracks, then starts FirstPageActivity as a MAIN/LAUNCHER
     * entry. CLEAR_TASK together with NEW_TASK empties the target task before the start, and
     * background processes of the package are killed afterwards.
     */
    public static void restartApp(Activity activity) {
        TiAndroidRuntimeInfo.finishAllActitvitys();
        Intent intent = new Intent(activity, FirstPageActivity.class);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);

        ActivityManager activityMgr= (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        activityMgr.killBackgroundProcesses(activity.getPackageName());
    }
}
