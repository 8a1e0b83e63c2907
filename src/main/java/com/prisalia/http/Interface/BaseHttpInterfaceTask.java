/*
 * Drives one request to a named server interface on behalf of a form. RunRequest checks the
 * network, then starts an HttpTaskIm on the thread pool with this object as its argument. request
 * builds the HttpRequestBean from getRequestBean, BuildParams and BuildFiles and, unless turned
 * off, shows a cancelable loading dialog. response hides the dialog, then calls SuccCallBack or
 * shows the error and calls FailRequest. Subclasses supply InterfaceName, SuccCallBack and, as
 * needed, params, files and FailRequest.
 */
package com.prisalia.http.Interface;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;

import com.prisalia.base.FormInterface;
import com.prisalia.http.BaseHttpTask;
import com.prisalia.http.HttpRequestBean;
import com.prisalia.http.HttpResponseBean;
import com.prisalia.http.HttpTask;
import com.prisalia.utils.NotesUtil;
import com.prisalia.utils.PrisaliaRunningInfo;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseHttpInterfaceTask extends BaseHttpTask implements InterfaceHandler {

    public static final String SUCCESS_CODE = "00";
    public static final String FAIL_CODE = "0";
    /**
     * Read in request, so AutoStartLoadingDialog must be called before RunRequest to take effect.
     */
    boolean mAutoStartLoadingDialog = true;
    protected String lastErrorMessage;
    protected FormInterface mBaseForm;
    protected HttpTask mJsonTask;
    protected JSONObject mErrorJsonObject;

    public BaseHttpInterfaceTask(FormInterface baseForm) {
        mBaseForm = baseForm;
    }

    @Override
    public HttpResponseBean getHttpResponseBean() {
        // Each call returns a new HttpResponseBeanIm rather than the inherited field.
        return new HttpResponseBeanIm();
    }

    @Override
    public ContentValues BuildParams() {
        // Returning null means request adds no parameters.
        return null;
    }

    @Override
    public Map<String, File> BuildFiles() {
        return null;
    }

    @Override
    public HttpRequestBean request() {
        if (mAutoStartLoadingDialog) {
            // Cancelling the dialog interrupts the running task and reports failure through
            // FailRequest.
            mBaseForm.showCancelableLoadingDialog(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    if (mJsonTask != null) {
                        mJsonTask.cancel(true);
                    }
                    FailRequest();
                }
            });
        }

        HttpRequestBean requestBean = getRequestBean();

        ContentValues nContentValues = BuildParams();
        if (nContentValues != null) {
            // ContentValues.putAll replaces same-named entries, so BuildParams values win over any
            // set in getRequestBean.
            requestBean.addAllParams(nContentValues);
        }

        Map<String, File> nMap = BuildFiles();
        if (nMap != null) {
            for (Map.Entry<String, File> entry : nMap.entrySet()) {
                requestBean.addFile(entry.getKey(), entry.getValue());
            }
        }
        return requestBean;
    }

    protected HttpRequestBean getRequestBean() {
        HttpRequestBean nBean = new HttpRequestBeanIm("", InterfaceName());

        // The server base URL comes from the form's context settings;
        // HttpRequestBeanIm.getRequestUrl appends the interface name to it.
        nBean.setUrl(PrisaliaRunningInfo.getOverallParam(mBaseForm.getContext(), "PRISALIA_RUNNINFINFO_KEY_URL_SERVER"));

        return nBean;
    }

    @Override
    public void cancel() {
        // Only hides the loading dialog; mJsonTask keeps running.
        mBaseForm.hideLoadingDialog_mt();
    }

    /**
     * 处理响应结果，成功时回调SuccCallBack，失败时提示错误信息
     *
     * @param responseBean
     */
    @Override
    public void response(HttpResponseBean responseBean) {
        // Hidden first so the dialog closes on both outcomes.
        mBaseForm.hideLoadingDialog_mt();
        final JSONObject nJsonObject = responseBean.getResponseData();
        if (responseBean.isSuccess()) {
            SuccCallBack(nJsonObject);
        } else {
            // For response code "100026" no message or FailRequest follows; only the dialog is
            // hidden.
            if (!"100026".equals(responseBean.getResponseCode())) {
                lastErrorMessage = responseBean.getResponseMessage();
                NotesUtil.alertL(mBaseForm.getContext(), lastErrorMessage);
                FailRequest();
            }
        }
    }

    public void RunRequest() {
        mErrorJsonObject = null;
        // With no network the user is sent to Wi-Fi settings, and neither a request nor a failure
        // callback runs.
        if (!PrisaliaRunningInfo.networkIsAvailable()) {
            NotesUtil.alert(mBaseForm.getContext(), "网络不可用，请检测网络");
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            mBaseForm.getContext().startActivity(intent);
            return;
        }
        // The task is stored in mJsonTask before it starts, so the dialog's cancel handler and
        // isExcuting can reach it.
        excuteJsonTask(mJsonTask = new HttpTaskIm() {
            @Override
            public void taskResult(String resultJsonString) {
                mBaseForm.taskResult(resultJsonString);
            }
        }, this);
    }

    /**
     * 网络请求开始时是否自动打开加载对话框，个别页刷新不需要此功能
     */
    public void AutoStartLoadingDialog(boolean autoStartLoadingDialog) {
        mAutoStartLoadingDialog = autoStartLoadingDialog;
    }

    /**
     * Empty hook called on error responses and on dialog cancel; subclasses override it.
     */
    public void FailRequest() {
        ;
    }

    public boolean isExcuting() {
        return mJsonTask == null ? false : mJsonTask.isExcuting();
    }

    public static void excuteAsyncTask(AsyncTask task, Object... objs) {

        // Before API 11, execute already ran tasks on a pool; from API 11 on it runs them one at a
        // time, so the thread pool executor keeps requests from queuing behind each other.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)// API 11
        {
            task.execute(objs);
        } else {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, objs);
        }
    }

    /**
     * Same version switch as excuteAsyncTask, typed for HttpTask with BaseHttpTask arguments.
     */
    public static void excuteJsonTask(HttpTask task, BaseHttpTask... objs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)// API 11
        {
            task.execute(objs);
        } else {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, objs);
        }
    }
}
