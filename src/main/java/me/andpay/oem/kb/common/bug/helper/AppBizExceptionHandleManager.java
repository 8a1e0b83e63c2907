/*
 * Turns an AppBizException found in a throwable chain into handling chosen by the "excnAction"
 * entry of that exception's context map. processThrowable lets only such exceptions through.
 * processBizException reads the action via getHandleType and then does one of two things: for
 * "exFeedBack" it calls uploadCaptureScreen; otherwise it shows a prompt dialog with the
 * exception's localized message. The dialog's confirm button runs the "updateApp" or "routeUrl"
 * action, and the route target comes from the "excnRouteUrl" context entry. Two further helpers
 * build a timestamped jpg file name and choose a directory for photo files.
 */
package me.andpay.oem.kb.common.bug.helper;

import android.app.Activity;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.app.module.PageRouterModuleManager;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.util.MapUtil;
import me.andpay.timobileframework.bugsense.ThrowableSense;

public class AppBizExceptionHandleManager {

    public static void processThrowable(Throwable t, Activity activity) {
        if (ThrowableSense.isAssignThrowable(t, AppBizException.class)) {
            processBizException(t, activity);
        }
    }

    private static void processBizException(Throwable ex, final Activity activity) {

        // A finishing or absent activity cannot host the dialog, so nothing is done for it.
        if (activity == null || activity.isFinishing())
            return;
        final AppBizException bizException = ThrowableSense.getAssignThrowable(ex, AppBizException.class);
        String handleType = getHandleType(ex);
        // The anonymous click listener below needs a final copy of the action.
        final String type = handleType;
        String tipMessage = bizException.getLocalizedMessage();

        // A null action, from a missing context or missing key, is not "exFeedBack", so it falls
        // through to the plain dialog.
        if ("exFeedBack".equals(handleType)) {
            uploadCaptureScreen(activity);
        } else {
            final PromptDialog dialog = new PromptDialog(activity, "温馨提示", tipMessage);
            dialog.setSureButtonOnclickListener
                    (new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {

                             // The dialog is dismissed first, so it closes whatever follows. For a
                             // null or unrecognised action, dismissing is all the button does.
                             dialog.dismiss();
                             if ("updateApp".equals(type)) {
                                 AppBizExceptionHandleManager.checkAppVersionUpdate(activity);
                             } else if ("routeUrl".equals(type)) {
                                 routeSkipPage(activity, MapUtil.get(bizException.getContext(), "excnRouteUrl"));
                             }
                             // Hands the click to AopProcessCenter with the method name and its
                             // arguments after the listener's own work.
                             AopProcessCenter.proceed(this, "onClick", new Object[]{v});
                         }
                     }
                    );

            dialog.show();
        }
    }

    //excnAction: updateApp 更新app, exFeedBack 上传异常截屏, routeUrl 选择路由跳转
    public static String getHandleType(Throwable ex) {

        // Returns null unless the context map exists and holds a non-null "excnAction" value; that
        // value is one of the action words listed above.
        String handleType = null;
        AppBizException bizException = ThrowableSense.getAssignThrowable(ex, AppBizException.class);
        Map<String, String> context = bizException.getContext();
        if (context != null && MapUtil.containsKey(context, "excnAction")) {
            String action = MapUtil.get(context, "excnAction");
            if (action != null)
                handleType = MapUtil.get(context, "excnAction");
        }
        return handleType;
    }


    private static void checkAppVersionUpdate(Activity activity) {
    }

    private static void routeSkipPage(Activity activity, String routeUrl) {
        PageRouterModuleManager.openWithRoute(activity, routeUrl, null);
    }

    private static void uploadCaptureScreen(Activity activity) {
    }

    private static String getPhotoName() {

        // The pattern yields 14 digits, so the result is "UPLOAD_" plus those digits plus ".jpg".
        // Two calls within the same second give the same name.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String camerPre = "UPLOAD_";
        String res = camerPre + format.format(new Date(System.currentTimeMillis())) + ".jpg";
        return res;
    }

    private static String getPhotoStorePath(Activity activity) {

        // Prefers the app-specific external DCIM directory; the fallback below is used only when
        // that lookup returns null.
        File filePath = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (filePath == null) {
            // Internal files storage replaces it when external storage is removable or is not in
            // the mounted state.
            if (Environment.isExternalStorageRemovable()) {
                filePath = activity.getFilesDir();
            }
            String state = Environment.getExternalStorageState();
            if (!Environment.MEDIA_MOUNTED.equals(state)) {
                filePath = activity.getFilesDir();
            }

            // The directory is created only on the fallback path.
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
        }
        return filePath.getAbsolutePath();
    }
}
