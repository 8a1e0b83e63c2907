/*
 * Each Xiaomi push callback builds a fresh RegisterNotificationListener and forwards one event to
 * it: registration success or failure, an unregister result, a pass-through message or a
 * notification click. No state is kept between callbacks.
 */
package me.andpay.oem.kb.biz.nitification.push;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ac.consts.push.ChannelCodes;
import me.andpay.ma.notification.api.NotificationListener;
import me.andpay.oem.kb.biz.nitification.push.callback.RegisterNotificationListener;
import me.andpay.oem.kb.biz.nitification.push.consts.PushAttrNames;

/**
 * Passes what the Xiaomi push channel reports to a RegisterNotificationListener of channel code
 * xiaomi. The registration id is the device's token, under PushAttrNames.USER_ID.
 */
public class MiPushReceiver extends PushMessageReceiver {

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        NotificationListener listener = newListener(context);
        // A result code of 0 is success; any other code goes to onBindFailed as text, together
        // with the reason.
        if (message.getResultCode() == 0) {
            Map<String, String> intentExtras = new HashMap<String, String>();
            // The first command argument is taken as the token; an empty argument list would throw
            // here.
            intentExtras.put(PushAttrNames.USER_ID, message.getCommandArguments().get(0));
            listener.onBindSuccess(intentExtras);
        } else {
            listener.onBindFailed(message.getReason(), String.valueOf(message.getResultCode()));
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        // The results of other commands are ignored.
        if (MiPushClient.COMMAND_UNREGISTER.equals(message.getCommand())) {
            newListener(context).onUnBind(message.getReason(), String.valueOf(message.getResultCode()));
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // Only the message content is forwarded, as a silent message.
        newListener(context).onSilentMessage(message.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        // The title, description and content are passed in that order.
        newListener(context).onNotificationClick(message.getTitle(), message.getDescription(), message.getContent());
    }

    private NotificationListener newListener(Context context) {
        // This passes the application context, not the receiver's, with channel code xiaomi.
        return new RegisterNotificationListener(context.getApplicationContext(), ChannelCodes.XIAOMI);
    }
}
