/*
 * Module init creates a DcsAopProcessor, initialises it with the given parameters, then registers
 * it with AopProcessCenter so it receives intercepted calls.
 */
package me.andpay.ma.aop.dcs.module;

import java.util.Map;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.ma.aop.dcs.api.DcsAopModule;

public class DcsAopModuleImpl implements DcsAopModule {

	@Override
	public void init(Map<String, Object> params) {
		DcsAopProcessor processor = new DcsAopProcessor();
		processor.init(params);
		AopProcessCenter.registerAopProcessor(processor);
	}

}
