/*
 * Handles a broadcast for a tapped push notification by passing the context to PushMessageCenter;
 * the intent is not read, and the injected center is fetched once and kept in a field for later
 * broadcasts to the same instance.
 */
package me.andpay.oem.kb.biz.nitification.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import me.andpay.oem.kb.biz.nitification.push.engine.PushMessageCenter;
import me.andpay.timobileframework.util.RoboGuiceUtil;

public class NotificationClickReceiver extends BroadcastReceiver {

    private PushMessageCenter mPushMessageCenter;

    @Override
    public void onReceive(Context context, Intent intent) {
        if(mPushMessageCenter == null) {
            mPushMessageCenter = RoboGuiceUtil.getInjectObject(PushMessageCenter.class,context);
        }
        mPushMessageCenter.handleClickPushMessage(context);
    }
}
