/*
 * Builds the launch bundle for the cashier home screen and starts it for a result under
 * PRISALIA_REQUST_PAY, so the caller's onActivityResult receives the payment outcome. Both
 * overloads serialize the payment JSON into KEY_DATA and differ only in how the title bar is set
 * up.
 */
package com.prisalia.sicpaysdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.prisalia.base.PrisaliaActivity;

import org.json.JSONObject;

/**
 * Package:com.prisalia.sicpaysdk
 * Description:入口类
 */
public class PrisaliaCenter {

    /**
     * Request code given to startActivityForResult; the caller matches it in onActivityResult to
     * pick out the payment result.
     */
    public static final int PRISALIA_REQUST_PAY = 0xFF01;

    public static void startPrisalia(@NonNull Activity activity, @NonNull JSONObject data) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DATA", data.toString());
        // A fixed default title is stored, but the title bar is hidden, so that title is not
        // shown.
        bundle.putBoolean("KEY_SHOW_TITLE", false);
        bundle.putString("KEY_TITLE", "\u5546\u6237\u6536\u6b3e");
        Intent intent = PrisaliaActivity.intentForFragment(activity, PrisaliaCashierHomeFragment.class)
                .putExtras(bundle);
        activity.startActivityForResult(intent, PRISALIA_REQUST_PAY);
    }

    public static void startPrisalia(@NonNull Activity activity, @NonNull JSONObject data,
                                   String payActivityTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DATA", data.toString());
        // The title bar is shown only for a non-empty title; null or "" keeps it hidden.
        bundle.putBoolean("KEY_SHOW_TITLE", !TextUtils.isEmpty(payActivityTitle));
        bundle.putString("KEY_TITLE", payActivityTitle);
        Intent intent = PrisaliaActivity.intentForFragment(activity, PrisaliaCashierHomeFragment.class)
                .putExtras(bundle);
        activity.startActivityForResult(intent, PRISALIA_REQUST_PAY);
    }
}
