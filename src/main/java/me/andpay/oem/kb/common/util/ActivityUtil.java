/*
 * Reports whether a Context or Fragment is still usable for UI work. It unwraps ContextWrapper
 * layers until it reaches an Activity, and treats a finishing Activity, or null, as inactive.
 */
package me.andpay.oem.kb.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.Fragment;

public class ActivityUtil {
    public static boolean isActive(Context context) {
        if (context == null) {
            return false;
        }

        if (context instanceof Activity) {
            return !((Activity)context).isFinishing();
        }

        if (context instanceof ContextWrapper) {
            return isActive(((ContextWrapper)context).getBaseContext());
        }

        // Any base context that is neither an Activity nor a wrapper counts as active.
        return true;
    }

    public static boolean isActive(Fragment fragment) {
        if (fragment == null) {
            return false;
        }

        return isActive(fragment.getActivity());
    }
}
