package me.andpay.ma.pagerouter.api;

/**
 * 路由控制器：把路由翻译成打开页面的Intent action。
 *
 */
public interface RouterController {

	/**
	 * @param route 路由，非空
	 * @return 打开该路由的Intent action，不认识该路由时返回null
	 */
	public String getRouteAction(String route);
}
