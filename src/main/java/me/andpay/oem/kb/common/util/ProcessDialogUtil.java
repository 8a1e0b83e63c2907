/*
 * Holds one progress dialog and one safe dialog in static fields so any screen can show, retitle
 * or close them, with the public methods synchronized on the class. closeDialog closes both
 * dialogs.
 */
package me.andpay.oem.kb.common.util;

import android.app.Activity;
import android.content.Context;

import me.andpay.map.cmview.CommonDialog;
import me.andpay.oem.kb.cmview.SafeDialog;

public class ProcessDialogUtil {

    public static CommonDialog dialog;
    
    public static SafeDialog safeDialog;

    public static synchronized void showDialog(Context context, String msg) {
        // A dialog that is already showing is reused and only its text changes, so repeated calls
        // don't stack dialogs.
        if (dialog == null || !dialog.isShowing()) {
            closeDialogImpl();
            dialog = new CommonDialog(context, msg);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            dialog.setMsg(msg);
        }
    }

    public static synchronized void setDialogText(String msg) {
        if (dialog != null && dialog.isShowing()) {
            dialog.setMsg(msg);
        }
    }

    public static synchronized void closeDialog() {
        closeDialogImpl();
        closeSafeDialogImpl();
    }

    private static void closeDialogImpl() {
        // The field is cleared only when the dialog was showing. A hidden one stays referenced
        // until the next show replaces it.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
            dialog = null;
        }
    }

    
    public static synchronized void showSafeDialog(Activity activity) {
        if (safeDialog == null || !safeDialog.isShowing()) {
            closeSafeDialogImpl();
            safeDialog = new SafeDialog(activity);
            safeDialog.setCancelable(false);
            safeDialog.show();
        }
    }

    private static void closeSafeDialogImpl() {
        if (safeDialog != null && safeDialog.isShowing()) {
            safeDialog.cancel();
            safeDialog = null;
        }
    }

}
