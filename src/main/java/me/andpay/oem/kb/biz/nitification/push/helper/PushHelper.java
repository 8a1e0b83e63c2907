package me.andpay.oem.kb.biz.nitification.push.helper;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushClient;

import me.andpay.ma.module.app.ModuleApp;
import me.andpay.oem.kb.biz.nitification.push.consts.PropNames;
import me.andpay.oem.kb.common.repository.AppStateRepository;
import me.andpay.oem.kb.common.util.AppUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.mvc.context.TiContextProvider;
import me.andpay.timobileframework.mvc.support.TiApplication;
import me.andpay.timobileframework.util.LogUtil;
import me.andpay.timobileframework.util.PropertiesUtil;
import me.andpay.timobileframework.util.RoboGuiceUtil;

/**
 * Starts the push channel and keeps whether this device is bound to it. The channel is Xiaomi
 * push, with the app id and key that the properties give for the app's channel, e.g.
 * xiaomi_app_id_kb and xiaomi_app_key_kb.
 */
public class PushHelper {

    private static final String TAG = PushHelper.class.getSimpleName();

    private static final String PUSH_BIND = "push_bind";

    /**
     * Kept in the app context, so a logout or a new process starts unbound.
     */
    public static void setBind(Context context, boolean bind) {
        getAppContext(context).setAttribute(PUSH_BIND, bind);
    }

    public static boolean hasBind(Context context) {
        return Boolean.TRUE.equals(getAppContext(context).getAttribute(PUSH_BIND));
    }

    public static boolean isAfterLogin(Context context) {
        return RoboGuiceUtil.getInjectObject(AppStateRepository.class, context).isLogin();
    }

    /**
     * Registers the device with the channel, whose answer comes to MiPushReceiver. Nothing is done
     * when the app id or key is not configured.
     */
    public static void initWithApiKey() {
        Context context = ModuleApp.getModuleApp();
        String flavor = AppUtil.getAppFlavor(context);
        String appId = PropertiesUtil.getStringValue(PropNames.XIAOMI_APP_ID_PREFIX + flavor);
        String appKey = PropertiesUtil.getStringValue(PropNames.XIAOMI_APP_KEY_PREFIX + flavor);
        if (StringUtil.isBlank(appId) || StringUtil.isBlank(appKey)) {
            LogUtil.w(TAG, "no push app id or key for channel " + flavor);
            return;
        }
        MiPushClient.registerPush(context, appId, appKey);
    }

    private static TiContext getAppContext(Context context) {
        return ((TiApplication) context.getApplicationContext()).getContextProvider().provider(TiContextProvider.APP_CONTEXT);
    }
}
