package me.andpay.oem.kb.common.webview.nativeimpl.model;

import java.util.Map;

/**
 * A page the web page asks the app to open: the route (a page name or a web address), the extras
 * for it, and whether the web view closes itself afterwards.
 */
public class JsRouteReq {

	private String route;

	private Map<String, String> dataMap;

	private boolean closeCurrent;

	public String getRoute() {
		return route;
	}

	public void setRoute(String route) {
		this.route = route;
	}

	public Map<String, String> getDataMap() {
		return dataMap;
	}

	public void setDataMap(Map<String, String> dataMap) {
		this.dataMap = dataMap;
	}

	public boolean isCloseCurrent() {
		return closeCurrent;
	}

	public void setCloseCurrent(boolean closeCurrent) {
		this.closeCurrent = closeCurrent;
	}
}
