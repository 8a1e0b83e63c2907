package me.andpay.oem.kb.common.route;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import me.andpay.ma.pagerouter.api.RouterController;
import me.andpay.oem.kb.common.util.IntentUtil;

/**
 * 应用的路由控制器：路由是页面的action名称（不带渠道后缀）时，
 * 翻译成本应用带渠道后缀的action，例如 "lam.activity.firstpage.activity" 变成 "lam.activity.firstpage.activity.<渠道>"。
 */
public class GlobalActionNameInterceptor implements RouterController {

    private Application application;

    public GlobalActionNameInterceptor(Application application) {
        this.application = application;
    }

    /**
     * Gives the channel-suffixed action when an activity of this app declares it, otherwise null
     * (web URLs, unknown names).
     */
    @Override
    public String getRouteAction(String route) {
        String action = IntentUtil.convertAction(application, route);
        Intent intent = new Intent(action);
        intent.setPackage(application.getPackageName());
        boolean declared = !application.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
        return declared ? action : null;
    }
}
