/*
 * Loads the RPC module when the base context attaches, before onCreate, and the DCS, page router
 * and DCS AOP modules after super.onCreate.
 */
package me.andpay.oem.kb.app;

import android.content.Context;

import me.andpay.oem.kb.app.module.ModuleLoader;
import me.andpay.timobileframework.mvc.support.TiApplication;

public class DhcApp extends TiApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		//初始化模块
		ModuleLoader.afterAppCreateLoad();
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		ModuleLoader.loadModule();
	}
}
