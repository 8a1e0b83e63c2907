/*
 * Drives the app update flow. checkUpdate sends an async request, and afterRequest stores the
 * returned update info in the app config, may start a Wi-Fi auto-download and passes the result to
 * the UpdateCallback. Download progress, cancel and completion events from DownloadManager are
 * forwarded to that callback, and update launches the installer for the saved package. setCallBack
 * must be called before the check completes or any download event arrives, because each forward
 * dereferences the callback. mSavedFileUrl is set only in afterRequest when info came back, so
 * downloadPackage and update depend on an earlier successful check.
 */
package me.andpay.oem.kb.common.update;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.common.bug.AfterProcessWithErrorHandler;
import me.andpay.oem.kb.common.download.DownloadCallback;
import me.andpay.oem.kb.common.download.DownloadManager;
import me.andpay.oem.kb.common.receiver.AutoDownLoadOnWifiReceiver;
import me.andpay.oem.kb.common.util.AposContextUtil;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.timobileframework.bugsense.ThrowableInfo;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.util.PackageUtil;

public class UpdateManager extends AfterProcessWithErrorHandler implements DownloadCallback {

    private UpdateCallback mUpdateCallback;

    /**
     * Absolute path of the package file, derived from the stored update info in afterRequest.
     */
    private String mSavedFileUrl;

    private DownloadManager mDownloadManager;

    private TiCompatActivity mContext;

    private UpdateAppInfo mUpdateAppInfo;

    /**
     * Receiver for the Wi-Fi auto-download, kept so it can be unregistered when it is replaced or
     * when a download completes.
     */
    private AutoDownLoadOnWifiReceiver mWifiReceiver;

    public UpdateManager(TiCompatActivity context) {
        super(context);
        this.mContext = context;
    }

    public void checkUpdate() {

        EventRequest request = mContext.generateSubmitRequest();
        request.open("/common/update.action", null, EventRequest.Pattern.async);
        // Responses to this request come back to this object's afterRequest.
        request.callBack(this);

        request.submit();
    }

    @Override
    public void afterRequest(ModelAndView mv) {
        // 应用进行检查更新
        mUpdateAppInfo = (UpdateAppInfo) mv.getValue("key_update_app_info");
        // The info is saved before getDownloadAppFile runs, because that method reads it back from
        // the config to build the path.
        if (mUpdateAppInfo != null) {
            //serialize update info to json string and save it in the app config
            AposContextUtil.getAppConfig(mContext.getApplication()).setAttribute("update_app_info",
                    JacksonSerializer.newPrettySerializer().serializeAsString(mUpdateAppInfo));

            AposContextUtil.getAppConfig(mContext.getApplication()).setAttribute("apos_new_version_code",
                    String.valueOf(mUpdateAppInfo.getAppVersionCode()));

            mSavedFileUrl = UpdateAppUtil.getDownloadAppFile(mContext).getAbsolutePath();

            // 用户允许时，在wifi下自动下载更新包
            if (hasUpdateInfo(mUpdateAppInfo) && UpdateAppUtil.autoDownloadOnWifi(mContext)
                    && !UpdateAppUtil.localUpdateAvaliable(mContext)) {
                mDownloadManager = new DownloadManager(mUpdateAppInfo.getAppUpgradeURL(), mSavedFileUrl, this);
                // Any earlier receiver is unregistered first, so a second receiver never holds the
                // same registration alongside it.
                if (mWifiReceiver != null) {
                    mWifiReceiver.unRegister(mContext);
                }
                mWifiReceiver = new AutoDownLoadOnWifiReceiver();
                mWifiReceiver.setActivity(mContext);
                mWifiReceiver.setUpdateAppInfo(mUpdateAppInfo);
                mWifiReceiver.setDownloadManager(mDownloadManager);
                mWifiReceiver.register(mContext);
            }
        }

        // Runs even when no info came back, in which case the callback gets false.
        mUpdateCallback.checkUpdateCompleted(hasUpdateInfo(mUpdateAppInfo));
    }

    private boolean hasUpdateInfo(UpdateAppInfo updateAppInfo) {
        // Example: server version 42 and installed version 41 give 1, so true. Equal versions give
        // false.
        return updateAppInfo != null && (updateAppInfo.getAppVersionCode() - PackageUtil.getAppVersionCode(mContext) > 0);
    }


    @Override
    public void processThrowable(ThrowableInfo throwableInfo) {
        mUpdateCallback.processThrowable(throwableInfo);
    }


    public void update() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(mSavedFileUrl)),
                    "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        } catch (Exception e) {
            // A failure to start the installer is reported as a canceled download.
            mUpdateCallback.downloadCanceled();
        }
    }

    /**
     * 下载安装包，具体实现由DownloadManager完成
     */
    public void downloadPackage() {
        if (mDownloadManager == null) {
            // Reuses the manager created for auto-download when there is one. Otherwise
            // mUpdateAppInfo must already be set by a check.
            mDownloadManager = new DownloadManager(mUpdateAppInfo.getAppUpgradeURL(), mSavedFileUrl, this);
        }
        mDownloadManager.execDownload();
        mDownloadManager.setCanceled(false);
    }

    public void cancelDownloadPackage() {
        if (mDownloadManager != null) {
            mDownloadManager.cancelDownload();
            // Cancels first and then marks the manager canceled; downloadPackage clears the flag
            // again on the next start.
            mDownloadManager.setCanceled(true);
        }
    }

    public void setCallBack(UpdateCallback mCallBack) {
        this.mUpdateCallback = mCallBack;
    }

    public UpdateAppInfo getUpdateAppInfo() {
        return mUpdateAppInfo;
    }

    @Override
    public void downloadProgressChanged(int rate) {
        mUpdateCallback.downloadProgressChanged(rate);
    }

    @Override
    public void downloadCanceled() {
        mUpdateCallback.downloadCanceled();
    }

    @Override
    public void downloadCompleted(Boolean sucess, CharSequence errorMsg) {
        // The Wi-Fi receiver is dropped on completion, whether or not the download succeeded, so
        // its registration does not outlive the download.
        if (mWifiReceiver != null) {
            mWifiReceiver.unRegister(mContext);
            mWifiReceiver = null;
        }
        mUpdateCallback.downloadCompleted(sucess, errorMsg);
    }
}
