package me.andpay.oem.kb.cmview;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short toasts: centerToast in the middle of the screen, toast at the system's default place.
 */
public class ToastTools {

    public static void centerToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
