package me.andpay.oem.kb.biz.nitification.push.engine;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.inject.Inject;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ac.consts.push.MessageParaName;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.app.module.PageRouterModuleManager;
import me.andpay.oem.kb.biz.nitification.infoflow.InfoFlowActivity;
import me.andpay.oem.kb.biz.nitification.push.NotificationClickReceiver;
import me.andpay.oem.kb.biz.nitification.push.consts.PropNames;
import me.andpay.oem.kb.biz.nitification.push.consts.PushAttrValues;
import me.andpay.oem.kb.common.util.AppUtil;
import me.andpay.ti.util.JSON;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.runtime.TiAndroidRuntimeInfo;

/**
 * Handles one pushed message: a JSON object with the MessageParaName keys (title, description,
 * tgURL, bizType, bizRefNo); plain text counts as its description. A message that came silently is
 * shown as a notification, whose click comes back through NotificationClickReceiver. A clicked
 * message opens its target: the page of its tgURL, the message list for a CFC message, otherwise
 * the app. When no screen of the app is open, the app is started from its first page instead.
 */
public class PushMessageDispatcher {

    private static final String CHANNEL_ID = "push";

    /**
     * One notification at a time: a newer message replaces the one shown, as the center keeps only
     * the last one for the click.
     */
    private static final int NOTIFICATION_ID = 1;

    @Inject
    private PushMessageCenter pushMessageCenter;

    private Context context;

    private String payload;

    private String bizType;

    private boolean isClick;

    /**
     * bizType: the message's business type; blank keeps the one in the payload.
     */
    public PushMessageDispatcher open(Context context, String payload, String bizType, boolean isClick) {
        this.context = context.getApplicationContext();
        this.payload = payload;
        this.bizType = bizType;
        this.isClick = isClick;
        return this;
    }

    public void dispatch() {
        Map<String, String> message = parseMessage(payload);
        if (StringUtil.isNotBlank(bizType)) {
            message.put(MessageParaName.BIZ_TYPE, bizType);
        }
        if (isClick) {
            openMessage(message);
        } else {
            showNotification(message);
        }
    }

    private Map<String, String> parseMessage(String payload) {
        Map<String, String> message = new HashMap<String, String>();
        if (StringUtil.isBlank(payload)) {
            return message;
        }
        try {
            Map<String, Object> fields = JSON.getDefault().parseToObject(payload, Map.class);
            for (Map.Entry<String, Object> field : fields.entrySet()) {
                if (field.getValue() != null) {
                    message.put(field.getKey(), String.valueOf(field.getValue()));
                }
            }
        } catch (Exception e) {
            message.put(MessageParaName.DESC, payload);
        }
        return message;
    }

    private void showNotification(Map<String, String> message) {
        pushMessageCenter.setClickPushMessage(JSON.getDefault().toJSONString(message));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.push_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        String title = message.get(MessageParaName.TITLE);
        if (StringUtil.isBlank(title)) {
            title = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }
        PendingIntent clickIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, NotificationClickReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(message.get(MessageParaName.DESC))
                .setContentIntent(clickIntent)
                .setAutoCancel(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }

    private void openMessage(Map<String, String> message) {
        Activity activity = TiAndroidRuntimeInfo.getCurrentActivity();
        String targetUrl = message.get(MessageParaName.TARGET_URL);
        if (activity == null) {
            Intent intent = new Intent(PropNames.LUNCHER_DEFAULT_ACTIVITY_ACTION_PREFIX + AppUtil.getAppFlavor(context));
            intent.setPackage(context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (StringUtil.isNotBlank(targetUrl)) {
            PageRouterModuleManager.openWithRoute(activity, targetUrl, null);
        } else if (PushAttrValues.CFC_BIZTYPE.equals(message.get(MessageParaName.BIZ_TYPE))) {
            activity.startActivity(InfoFlowActivity.newIntent(activity));
        } else {
            // Brings the screen that was open last back to the front.
            Intent intent = new Intent(context, activity.getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        }
    }
}
