/*
 * Stand-in for MiPushClient of the Xiaomi push SDK, which is not served. There is no push server
 * behind it: registerPush gives the device a registration id of its own (kept in the app's
 * preferences until unregisterPush) and reports it, and unregisterPush reports its result. As the
 * SDK does, both reports go to the app's PushMessageReceiver, as a broadcast of
 * PushMessageReceiver.ACTION_RECEIVE_MESSAGE within the app's package.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.UUID;

public class MiPushClient {

    public static final String COMMAND_REGISTER = "register";

    public static final String COMMAND_UNREGISTER = "unregister";

    private static final String PREFS_NAME = "mipush";

    private static final String KEY_REG_ID = "regId";

    public static void registerPush(Context context, String appID, String appToken) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String regId = prefs.getString(KEY_REG_ID, null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REG_ID, regId).apply();
        }
        report(context, new MiPushCommandMessage(COMMAND_REGISTER, 0, null, Collections.singletonList(regId)));
    }

    public static void unregisterPush(Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().remove(KEY_REG_ID).apply();
        report(context, new MiPushCommandMessage(COMMAND_UNREGISTER, 0, null, Collections.<String>emptyList()));
    }

    private static void report(Context context, MiPushCommandMessage command) {
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_COMMAND, command);
        context.sendBroadcast(intent);
    }
}
