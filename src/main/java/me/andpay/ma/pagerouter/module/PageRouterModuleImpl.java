package me.andpay.ma.pagerouter.module;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import me.andpay.ma.module.util.ParamUtil;
import me.andpay.ma.pagerouter.api.PageRouterModule;
import me.andpay.ma.pagerouter.api.RouterController;

/**
 * Opens pages by route: first the action a registered controller gives, otherwise http(s) URLs in
 * the web page named by the common_web_route_action parameter, with the URL in the extra "url".
 * The dataMap entries go along as string extras.
 */
public class PageRouterModuleImpl implements PageRouterModule {

	private static final String TAG = PageRouterModuleImpl.class.getName();

	private static final String COMMON_WEB_ROUTE_ACTION = "common_web_route_action";

	private static final String URL_EXTRA = "url";

	private String commonWebRouteAction;

	/**
	 * Keyed by class name, so a second controller of the same class replaces the first but keeps
	 * its place in the order.
	 */
	private Map<String, RouterController> controllers = new LinkedHashMap<String, RouterController>();

	@Override
	public void init(Map<String, Object> params) {
		commonWebRouteAction = ParamUtil.getString(params, COMMON_WEB_ROUTE_ACTION);
	}

	@Override
	public synchronized void registerRouterController(RouterController controller) {
		controllers.put(controller.getClass().getName(), controller);
	}

	@Override
	public void openWithRoute(Context context, String route, Map<String, String> dataMap) {
		if (route == null || route.trim().length() == 0) {
			Log.w(TAG, "empty route");
			return;
		}

		Intent intent = null;
		for (RouterController controller : getControllers()) {
			String action = controller.getRouteAction(route);
			if (action != null) {
				intent = new Intent(action);
				break;
			}
		}
		if (intent == null && isWebUrl(route)) {
			intent = new Intent(commonWebRouteAction);
			intent.putExtra(URL_EXTRA, route);
		}
		if (intent == null) {
			Log.w(TAG, "no page for route [" + route + "]");
			return;
		}

		if (dataMap != null) {
			for (Map.Entry<String, String> entry : dataMap.entrySet()) {
				intent.putExtra(entry.getKey(), entry.getValue());
			}
		}
		intent.setPackage(context.getPackageName());
		// A context that is not an activity (the application, a service) needs a new task.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Log.e(TAG, "open route error [" + route + "]", e);
		}
	}

	/**
	 * A copy, so a controller can be registered while a route is being opened.
	 */
	private synchronized RouterController[] getControllers() {
		return controllers.values().toArray(new RouterController[0]);
	}

	private boolean isWebUrl(String route) {
		String lower = route.trim().toLowerCase();
		return lower.startsWith("http://") || lower.startsWith("https://");
	}
}
