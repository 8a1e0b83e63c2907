package me.andpay.oem.kb.biz.nitification.push.engine;

import android.content.Context;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.Map;

import me.andpay.ac.consts.push.OsNames;
import me.andpay.ac.term.api.push.PushDeviceBindRequest;
import me.andpay.ac.term.api.push.PushDeviceUnBindRequest;
import me.andpay.oem.kb.biz.nitification.push.action.PushDeviceAction;
import me.andpay.oem.kb.biz.nitification.push.consts.PushAttrNames;
import me.andpay.oem.kb.common.util.AppUtil;
import me.andpay.timobileframework.mvc.AndroidEventRequest;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.mvc.action.DispatchCenter;
import me.andpay.timobileframework.mvc.support.TiApplication;
import me.andpay.timobileframework.util.RoboGuiceUtil;

/**
 * Binds this device at the server to the push channel it registered with, and unbinds it at
 * logout. It also keeps the message of the notification shown last, for when the user clicks it.
 */
@Singleton
public class PushMessageCenter {

    @Inject
    private DispatchCenter dispatchCenter;

    @Inject
    private TiApplication tiApplication;

    private PushDeviceUnBindRequest boundDevice;

    private String clickPushMessage;

    /**
     * intentExtras holds the channel's token of the device under PushAttrNames.USER_ID and the
     * channel under PushAttrNames.BIND_CHANNEL_CODE. The server call runs in the background.
     */
    public synchronized void bindPushDevice(Context context, Map<String, String> intentExtras) {
        PushDeviceBindRequest bindRequest = new PushDeviceBindRequest();
        bindRequest.setChannelCode(intentExtras.get(PushAttrNames.BIND_CHANNEL_CODE));
        bindRequest.setDeviceToken(intentExtras.get(PushAttrNames.USER_ID));
        bindRequest.setAppCode(AppUtil.getAppCode(context));
        bindRequest.setOsName(OsNames.ANDROID);

        boundDevice = new PushDeviceUnBindRequest();
        boundDevice.setChannelCode(bindRequest.getChannelCode());
        boundDevice.setDeviceToken(bindRequest.getDeviceToken());

        EventRequest request = openRequest(PushDeviceAction.BIND_PUSH_DEVICE);
        request.getSubmitData().put(PushDeviceAction.BIND_REQUEST, bindRequest);
        request.submit();
    }

    /**
     * Unbinds the device bound last, if any, at the server, and unregisters it from the channel,
     * whose answer clears the bound state.
     */
    public synchronized void unBindPushDevice(Context context) {
        if (boundDevice != null) {
            EventRequest request = openRequest(PushDeviceAction.UNBIND_PUSH_DEVICE);
            request.getSubmitData().put(PushDeviceAction.UNBIND_REQUEST, boundDevice);
            request.submit();
            boundDevice = null;
        }
        MiPushClient.unregisterPush(context);
    }

    /**
     * The message (JSON) of the notification now shown; it replaces the one before.
     */
    public synchronized void setClickPushMessage(String clickPushMessage) {
        this.clickPushMessage = clickPushMessage;
    }

    /**
     * Opens what the clicked notification's message points to, or the app when the message is
     * gone (the process was restarted since).
     */
    public void handleClickPushMessage(Context context) {
        String message;
        synchronized (this) {
            message = clickPushMessage;
            clickPushMessage = null;
        }
        PushMessageDispatcher dispatcher = RoboGuiceUtil.getInjectObject(PushMessageDispatcher.class, context);
        dispatcher.open(context, message, "", true).dispatch();
    }

    private EventRequest openRequest(String action) {
        EventRequest request = new AndroidEventRequest(dispatchCenter, tiApplication.getContextProvider());
        request.open(PushDeviceAction.DOMAIN_NAME, action, EventRequest.Pattern.async);
        return request;
    }
}
