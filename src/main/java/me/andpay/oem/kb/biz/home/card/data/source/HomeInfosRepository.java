package me.andpay.oem.kb.biz.home.card.data.source;

import android.support.annotation.NonNull;

import com.google.inject.Inject;

import me.andpay.oem.kb.biz.home.card.action.HomeInfoAction;
import me.andpay.timobileframework.mvc.AndroidEventRequest;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.mvc.action.DispatchCenter;
import me.andpay.timobileframework.mvc.support.TiApplication;

/**
 * 首页数据: posts the loads to HomeInfoAction, which queries the server off the main thread and
 * answers through the callback.
 */
public class HomeInfosRepository implements HomeInfosDataSource {

    @Inject
    TiApplication mTiApplication;

    @Inject
    private DispatchCenter center = null;

    @Override
    public void loadHomeInfos(@NonNull LoadHomeInfosCallback callback) {
        submit(HomeInfoAction.LOAD_HOME_INFOS, callback);
    }

    @Override
    public void loadUnloginHomeInfos(@NonNull LoadHomeInfosCallback callback) {
        submit(HomeInfoAction.LOAD_UNLOGIN_HOME_INFOS, callback);
    }

    /**
     * The request is async, so this returns before the callback fires.
     */
    private void submit(String action, LoadHomeInfosCallback callback) {
        EventRequest request = new AndroidEventRequest(this.center, mTiApplication.getContextProvider());
        request.open(HomeInfoAction.DOMAIN_NAME, action, EventRequest.Pattern.async);
        request.callBack(callback);
        request.submit();
    }
}
