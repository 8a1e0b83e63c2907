package me.andpay.ma.pagerouter.api;

import android.content.Context;

import java.util.Map;

import me.andpay.ma.module.IModule;
import me.andpay.ma.module.ModuleClass;

/**
 * 页面路由模块：按路由打开页面。路由可以是http(s)网址，也可以是由路由控制器认识的页面名称。
 * 初始化参数：common_web_route_action 打开网页用的Intent action；appCode 应用编码。
 *
 */
@ModuleClass("me.andpay.ma.pagerouter.module.PageRouterModuleImpl")
public interface PageRouterModule extends IModule {

	/**
	 * 注册路由控制器，打开页面时按注册顺序询问。
	 * 同一个类只保存一个，重复注册则后注册的替换之前注册的。
	 *
	 * @param controller 路由控制器
	 */
	public void registerRouterController(RouterController controller);

	/**
	 * 打开路由对应的页面。路由控制器给出的action优先；否则http(s)网址用网页action打开；
	 * 空路由或无法识别的路由不打开任何页面。
	 *
	 * @param context 启动页面用的Context
	 * @param route 路由
	 * @param dataMap 作为Intent extra传给页面的数据，可为null
	 */
	public void openWithRoute(Context context, String route, Map<String, String> dataMap);
}
