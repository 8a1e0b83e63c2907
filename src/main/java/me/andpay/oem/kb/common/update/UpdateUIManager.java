/*
 * Shows the dialogs that drive an app update for one Activity: an optional or forced prompt to
 * download, a prompt to install a package that is already downloaded, a retry prompt after a
 * failed download, and a horizontal progress dialog during the download. A download click
 * dismisses its prompt, opens the progress dialog, then calls UpdateManager.downloadPackage. The
 * download side then reports through updateDoanloadProgress and dismissDownloadProgressDialog. The
 * update type chooses the text and what cancelling does: LOAN shows a fixed withdrawal message and
 * publishes events, LOGIN_UPDATE hands control back to the Activity, and AUTO_LOGIN goes home.
 */
package me.andpay.oem.kb.common.update;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.login.helper.LoginCallBackHelper;
import me.andpay.oem.kb.cmview.OperationDialog;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.callback.AfterUpdateCallback;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.oem.kb.common.util.PackageUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.bugsense.ThrowableInfo;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;
import me.andpay.timobileframework.util.ReflectUtil;

/**
 * 更新UI管理
 */
public class UpdateUIManager {

    private static final String TAG = UpdateUIManager.class.getSimpleName();

    /**
     * Owns every dialog and supplies the strings. It is also cast to AfterUpdateCallback or
     * TiCompatActivity depending on the update type, so any Activity set here must fit the type in
     * use.
     */
    private Activity mContext;

    private UpdateManager mUpdateManager;

    /**
     * May be null; in that case cancelUpdate does nothing and no LOAN events are published.
     */
    private DefaultUpdateCallback.UpdateType mUpdateType;

    /**
     * Null until the first download starts. Each call to initializeProgressDialog replaces it with
     * a new dialog.
     */
    private ProgressDialog updateProgressDialog;

    public UpdateUIManager(Activity context, UpdateManager updateManager, DefaultUpdateCallback.UpdateType updateType) {
        this.mContext = context;
        this.mUpdateManager = updateManager;
        this.mUpdateType = updateType;
    }

    /**
     * 显示更新对话框
     */
    public void showUpdateDialog() {

        // A forced upgrade uses a PromptDialog that only offers upgrading. Otherwise a custom
        // dialog is built with a close icon and an update button.
        if(mUpdateManager.getUpdateAppInfo().isForceUpgrade()){
            showForceUpdateDialog();
        }else{
            final Dialog dialog = new Dialog(mContext, R.style.Theme_dialog_style_transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.com_update_new_dialog_layout);

            SimpleDraweeView closeIv = dialog.findViewById(R.id.top_close_iv);
            TextView versionTv = dialog.findViewById(R.id.top_new_version_tv);
            TextView updateInfoText = dialog.findViewById(R.id.com_update_info_tv);
            Button updateBtn = dialog.findViewById(R.id.update_btn);

            // For LOAN the server version name and description are not used, and the text is built
            // from the installed app's label.
            if (mUpdateType == DefaultUpdateCallback.UpdateType.LOAN) {
                StringBuilder infoTv = new StringBuilder("为保证您顺利提现，请升级" + PackageUtil.getAppName(mContext, mContext.getPackageName()) +  "最新版本后提现。");
                updateInfoText.setText(infoTv);
                updateInfoText.setVisibility(View.VISIBLE);

            } else {

                versionTv.setText(getVersionText(mUpdateManager.getUpdateAppInfo().getAppName()));

                // A blank description hides the text view, so no empty gap is left in the dialog.
                if(StringUtil.isNotBlank(mUpdateManager.getUpdateAppInfo().getDescription())){
                    StringBuilder infoTv = new StringBuilder(mUpdateManager.getUpdateAppInfo().getDescription());
                    updateInfoText.setText(infoTv.toString());
                    updateInfoText.setVisibility(View.VISIBLE);
                }else{
                    updateInfoText.setVisibility(View.GONE);
                }

            }

            // The click handler keeps the dialog so it can dismiss it before the progress dialog
            // appears.
            DownBtnClick downBtnClick = new DownBtnClick(dialog);
            updateBtn.setOnClickListener(downBtnClick);

            // This listener is later attached to the progress dialog, not to this prompt. The
            // dialog parameter below is therefore the progress dialog, and cancelling it also
            // stops the download.
            downBtnClick.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                    mUpdateManager.cancelDownloadPackage();
                }
            });

            // Closing counts as declining the update, so cancelUpdate runs the type-specific
            // follow-up. For LOAN a cancel event is also published.
            closeIv.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                    cancelUpdate();

                    if (mUpdateType == DefaultUpdateCallback.UpdateType.LOAN) {
                        EventPublisherManager.getInstance().publishOriginalEvent("v_fln_confirmDepositPage_cancelUpgrade", null);
                    }
                    AopProcessCenter.proceed(this, "onClick", new Object[]{view});
                }
            });

            // The back key cannot dismiss the dialog, so only the close icon or the update button
            // leaves it.
            dialog.setCancelable(false);

            // Showing a dialog on a finishing Activity fails, so the dialog is skipped in that
            // case.
            if (!mContext.isFinishing()) {
                dialog.show();
            }
        }



    }

    /**
     * Removes every "APOS" from the name, for example "APOS3.2" becomes "发现新版本：3.2". A blank name
     * yields an empty string.
     */
    private String getVersionText(String appName) {
        return StringUtil.isNotBlank(appName) ? "发现新版本：" + appName.replace("APOS", "") : "";
    }

    public void showForceUpdateDialog(){
        String description = mUpdateManager.getUpdateAppInfo().getDescription();
        // A null description becomes an empty message instead of failing.
        String hintStr = new StringBuilder(description != null ? description : "").toString();

        final PromptDialog promptDialog = new PromptDialog(mContext,
                mContext.getResources().getString(R.string.com_update_title_str),
                hintStr);

        promptDialog.setButtonText("立即升级");
        promptDialog.setCancelable(false);
        promptDialog.setSureButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptDialog.dismiss();
                initializeProgressDialog();
                mUpdateManager.downloadPackage();

                if(mUpdateType != null){
                    if (mUpdateType == DefaultUpdateCallback.UpdateType.LOAN) {
                        EventPublisherManager.getInstance().publishOriginalEvent("v_fln_confirmDepositPage_confirmUpgrade", null);
                    }
                }
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });
        // The cancel button does nothing and the dialog is not cancelable, so upgrading is the
        // only way forward.
        promptDialog.setCanelButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        promptDialog.show();
    }

    /**
     * 显示本地下载更新对话框
     */
    public void showLocalUpdateDialog() {
        // Builds the install prompt for a package that was downloaded earlier.
        String content = assembleUpdateInfo();

        final OperationDialog operationDialog = new OperationDialog(mContext, "更新提示", content);

        operationDialog.setCancelable(false);
        operationDialog.setSureButtonName("立刻安装");

        operationDialog.setSureButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the install first. For LOGIN_UPDATE the Activity is then finished, so the
                // user is not left on the login flow.
                mUpdateManager.update();
                operationDialog.dismiss();
                // 版本更新强制退出应用 目前用于登陆更新
                if ((mUpdateType == DefaultUpdateCallback.UpdateType.LOGIN_UPDATE) && !mContext.isFinishing()) {
                    mContext.finish();
                }
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });

        operationDialog.setCancelButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining the install follows the same path as closing the download prompt.
                cancelUpdate();
                operationDialog.dismiss();
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });

        if (!mContext.isFinishing()) {
            operationDialog.show();
        }
    }

    private String assembleUpdateInfo() {

        String s = "";
        if (mUpdateType == DefaultUpdateCallback.UpdateType.LOAN) {
            s = "为保证您顺利提现，请升级" + PackageUtil.getAppName(mContext, mContext.getPackageName()) + "最新版本后提现。";

        } else {

            // Reads the stored update info through UpdateAppUtil, not from the manager. A null
            // result or a blank description leaves the lead text empty.
            UpdateAppInfo updateAppInfo = UpdateAppUtil.getUpdateAppInfo(mContext);

            if (updateAppInfo != null && StringUtil.isNotBlank(updateAppInfo.getDescription())) {
                s = updateAppInfo.getDescription();
            }

        }

        // For example, a description of "Fixes" gives "Fixes\n\n更新包已在wifi…". An empty lead gives a
        // message that starts with two newlines.
        return s + "\n\n更新包已在wifi环境下为您下载，快去安装吧~";
    }

    /**
     * 显示下载失败对话框 支持重新下载
     */
    public void showRetryDialog() {
        String downLoadFailedTitle = mContext.getResources().getString(R.string.com_net_update_error_str);
        String downLoadRedoStr = mContext.getResources().getString(R.string.com_net_update_error_redo_str);
        String downLoadCancelStr = mContext.getResources().getString(R.string.com_net_update_error_cancel_str);
        final OperationDialog redoDialog = new OperationDialog(mContext, null, downLoadFailedTitle, downLoadRedoStr, downLoadCancelStr, false);
        // Retrying reuses DownBtnClick on the dialog's underlying Dialog, so a retry goes through
        // the same progress-and-download path as the first attempt.
        redoDialog.setSureButtonOnclickListener(new DownBtnClick(redoDialog.getDialog()));
        // Only LOGIN_UPDATE gets a cancel handler here, and it resumes the Activity's flow. For
        // other types no cancel listener is set.
        if (mUpdateType == DefaultUpdateCallback.UpdateType.LOGIN_UPDATE) {
            redoDialog.setCancelButtonOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    redoDialog.dismiss();
                    processAfterCancelUpdateOrNoUpdate();
                    AopProcessCenter.proceed(this, "onClick", new Object[]{v});
                }
            });
        }
        redoDialog.setCancelable(false);
        redoDialog.show();

    }

    private void processAfterCancelUpdateOrNoUpdate() {
        // The interface is checked before casting, so an Activity that does not implement
        // AfterUpdateCallback is skipped.
        if (ReflectUtil.isImplInterface(mContext.getClass(), AfterUpdateCallback.class.getName())) {
            ((AfterUpdateCallback) mContext).processAfterCancelUpdateOrNoUpdate();
        }
    }

    /**
     * 刷新下载进度
     */
    public void updateDoanloadProgress(int progress) {
        // The value is read against a maximum of 100. Calls made before the dialog exists or after
        // it closes are ignored.
        if (updateProgressDialog != null && updateProgressDialog.isShowing()) {
            updateProgressDialog.setProgress(progress);
        }
    }

    /**
     * 隐藏显示下载进度的Dialog
     */
    public void dismissDownloadProgressDialog() {
        if (updateProgressDialog != null && updateProgressDialog.isShowing()) {
            updateProgressDialog.dismiss();
        }
    }

    /**
     * 处理Throwable
     *
     * @param throwableInfo
     */
    public void processThrowable(ThrowableInfo throwableInfo) {
        // Only a network failure gets the check-network toast. Every other throwable gets the
        // generic system error toast.
        if (ErrorMsgUtil.isNetworkError(throwableInfo.getEx())) {
            ToastTools.centerToast(mContext, mContext.getResources().getString(R.string.com_please_check_network_set_str));
        } else {
            ToastTools.centerToast(mContext, mContext.getResources().getString(R.string.tam_syserror_str));
        }
    }

    public void cancelUpdate() {
        // A null type returns early because a switch on a null enum would throw.
        if (mUpdateType == null) {
            return;
        }
        switch (mUpdateType) {
            case LOGIN_UPDATE:
                processAfterCancelUpdateOrNoUpdate();
                break;
            case AUTO_LOGIN:
                // This assumes the Activity is a TiCompatActivity whenever the type is AUTO_LOGIN.
                // LOAN and any other type take no action here.
                LoginCallBackHelper.goHome((TiCompatActivity)mContext);
                break;
            default:
                break;
        }
    }

    /**
     * Handles a download button. It links the prompt it replaces to the progress dialog that takes
     * over.
     */
    private class DownBtnClick implements View.OnClickListener {

        private Dialog preDialog = null;

        private DialogInterface.OnCancelListener listener = null;

        public DownBtnClick(Dialog dialog) {
            this.preDialog = dialog;
        }

        public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // The prompt is dismissed before the progress dialog is created, so the two are never
            // on screen together.
            preDialog.dismiss();
            initializeProgressDialog();
            // 处理下载的时间比较长，这段时间内，用户点击手机的物理Button
            // 可能会Dialog消失，导致下载过程中止
            // 所以这里设置该Dialog不可消失
            preDialog.setCancelable(false);
            // A cancel listener is only present for the non-forced prompt. The forced and retry
            // paths attach nothing.
            if (listener != null) {
                updateProgressDialog.setOnCancelListener(listener);
            }
            // The download starts only after the progress dialog is showing, so early progress
            // updates are not dropped by the isShowing check.
            mUpdateManager.downloadPackage();

            if(mUpdateType != null){
                if (mUpdateType == DefaultUpdateCallback.UpdateType.LOAN) {
                    EventPublisherManager.getInstance().publishOriginalEvent("v_fln_confirmDepositPage_confirmUpgrade", null);
                }
            }
            AopProcessCenter.proceed(this, "onClick", new Object[]{v});
        }
    }

    /**
     * Builds a new, visible dialog each time it is called. The later STYLE_HORIZONTAL call is the
     * style in effect, with progress from 0 to 100.
     */
    private void initializeProgressDialog() {
        updateProgressDialog = new ProgressDialog(mContext, R.style.CustomProgressDialog);
        updateProgressDialog.setProgressStyle(android.R.style.Widget_ProgressBar);
        updateProgressDialog.setMessage(mContext.getResources().getString(R.string.com_net_update_str));
        updateProgressDialog.setIndeterminate(false);
        updateProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        updateProgressDialog.setMax(100);
        updateProgressDialog.setProgress(0);
        // The dialog is not cancelable, so the back key cannot hide it while the download runs.
        updateProgressDialog.setCancelable(false);
        updateProgressDialog.show();
    }

    public Activity getContext() {
        return mContext;
    }

    /**
     * Rebinds the Activity that later dialogs and casts use. Dialogs that are already showing stay
     * with the old Activity.
     */
    public void setContext(Activity context) {
        this.mContext = context;
    }

    public UpdateManager getUpdateManager() {
        return mUpdateManager;
    }

    public void setUpdateManager(UpdateManager updateManager) {
        this.mUpdateManager = updateManager;
    }

    public DefaultUpdateCallback.UpdateType getUpdateType() {
        return mUpdateType;
    }

    public void setUpdateType(DefaultUpdateCallback.UpdateType updateType) {
        this.mUpdateType = updateType;
    }
}
