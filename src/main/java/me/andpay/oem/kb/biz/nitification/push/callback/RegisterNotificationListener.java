/*
 * Routes callbacks from the push notification library into the app. A successful bind marks the
 * device bound through PushHelper and registers it with PushMessageCenter, adding the channel code
 * given at construction; a successful unbind clears that mark. Silent messages and notification
 * taps both go to PushMessageDispatcher and differ only in the last open argument. Both services
 * are fetched from RoboGuice on first use and then reused.
 */
package me.andpay.oem.kb.biz.nitification.push.callback;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ma.notification.api.NotificationListener;
import me.andpay.oem.kb.biz.nitification.push.consts.PushAttrNames;
import me.andpay.oem.kb.biz.nitification.push.engine.PushMessageCenter;
import me.andpay.oem.kb.biz.nitification.push.engine.PushMessageDispatcher;
import me.andpay.oem.kb.biz.nitification.push.helper.PushHelper;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.util.RoboGuiceUtil;

public class RegisterNotificationListener implements NotificationListener {

    public static final String TAG = RegisterNotificationListener.class.getSimpleName();
    private Context mContext;

    private PushMessageCenter mPushMessageCenter;

    private PushMessageDispatcher mPushMessageDispatcher;


    private String bindChannelCode;

    public RegisterNotificationListener(Context mContext, String bindChannelCode) {
        this.mContext = mContext;
        this.bindChannelCode = bindChannelCode;
    }

    @Override
    public void onNotificationArrived(String s, String s1, String s2) {

    }

    @Override
    public void onBindSuccess(Map<String, String> intentExtras) {
        Log.e(TAG,"onBindSuccess: " + " \n" + JacksonSerializer.newPrettySerializer().serializeAsString(intentExtras));
        PushHelper.setBind(mContext,true);
        if(mPushMessageCenter == null){
            mPushMessageCenter = RoboGuiceUtil.getInjectObject(PushMessageCenter.class,mContext);
        }
        // A null extras map is replaced so the channel code can still be added; a non-null map
        // passed in is modified in place.
        if(intentExtras == null){
            intentExtras = new HashMap<>();
        }
        intentExtras.put(PushAttrNames.BIND_CHANNEL_CODE,bindChannelCode);
        mPushMessageCenter.bindPushDevice(mContext, intentExtras);
    }

    @Override
    public void onBindFailed(String errorMessage, String errorCode) {
        Log.e(TAG,"onBindFailed: " + " \n" + "errorCode:   " + errorCode + "\ns:   " + errorMessage);
    }

    @Override
    public void onUnBind(String errorMessage, String errorCode) {
        //解绑成功时清除绑定状态
        if(StringUtil.isBlank(errorCode) || errorCode.equals("0")){
            PushHelper.setBind(mContext,false);
        }
    }

    @Override
    public void onSilentMessage(String message) {
        Log.e(TAG,"message: " + " \n" + message);
        if(mPushMessageDispatcher == null){
            mPushMessageDispatcher = RoboGuiceUtil.getInjectObject(PushMessageDispatcher.class,mContext);
        }
        // Silent messages pass false as the last argument, while taps on a shown notification pass
        // true; both pass an empty string as the third argument.
        mPushMessageDispatcher.open(mContext,message,"",false).dispatch();
    }

    @Override
    public void onNotificationClick(String title, String summary, String extras) {
        if(mPushMessageDispatcher == null){
            mPushMessageDispatcher = RoboGuiceUtil.getInjectObject(PushMessageDispatcher.class,mContext);
        }
        mPushMessageDispatcher.open(mContext,extras,"",true).dispatch();
    }
}
