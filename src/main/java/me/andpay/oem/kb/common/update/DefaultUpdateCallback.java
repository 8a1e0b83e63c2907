/*
 * Turns update-check and download events into UI steps by forwarding them to an UpdateUIManager,
 * which the constructor builds from the same activity, manager and update type. After a check it
 * shows a dialog either for a ready local package or for a download. A finished download hands
 * over to UpdateManager.update to install.
 */
package me.andpay.oem.kb.common.update;

import android.app.Activity;

import me.andpay.timobileframework.bugsense.ThrowableInfo;

public class DefaultUpdateCallback implements UpdateCallback {

    protected UpdateManager manager;

    protected Activity activity;

    protected UpdateUIManager mUpdateUIManager;
    private UpdateType mUpdateType;

    public DefaultUpdateCallback(Activity activity, UpdateManager manager, UpdateType mUpdateType) {
        mUpdateUIManager = new UpdateUIManager(activity, manager, mUpdateType);
        this.activity = activity;
        this.manager = manager;
        this.mUpdateType = mUpdateType;
    }

    public enum UpdateType {
        /**
         * 登录页面更新
         */
        LOGIN_UPDATE,
        SCM,
        LOAN,
        /**
         * 自动登录更新
         */
        AUTO_LOGIN,
        LOGIN_CALLBACK,
        /**
         * 发生异常时更新
         */
        EXCEPTION_UPDATE;

    }

    @Override
    public void checkUpdateCompleted(Boolean hasUpdate) {
        // hasUpdate is unboxed here, so it must not be null. A false value shows nothing.
        if (hasUpdate) {
            // A complete downloaded package for a newer version skips the download and offers the
            // local file instead.
            if (UpdateAppUtil.localUpdateAvaliable(activity)) {
                mUpdateUIManager.showLocalUpdateDialog();
            } else {
                mUpdateUIManager.showUpdateDialog();
            }
        }
    }

    @Override
    public void downloadProgressChanged(int rate) {
        mUpdateUIManager.updateDoanloadProgress(rate);
    }

    @Override
    public void downloadCanceled() {
        mUpdateUIManager.cancelUpdate();
    }

    @Override
    public void downloadCompleted(Boolean sucess, CharSequence errorMsg) {
        mUpdateUIManager.dismissDownloadProgressDialog();
        if (sucess) {
            // Starts the install for the saved package. Only the login-page type also finishes the
            // activity, and only when it is not already finishing.
            manager.update();
            if (mUpdateType == UpdateType.LOGIN_UPDATE && !activity.isFinishing()) { //登录时候的提示更新，下载完成，需要退出登录
                activity.finish();
            }
        } else {
            // A failed download offers a retry instead of installing.
            mUpdateUIManager.showRetryDialog();
        }
    }

    @Override
    public void processThrowable(ThrowableInfo throwableInfo) {
        mUpdateUIManager.processThrowable(throwableInfo);
    }
}
