/*
 * Module interface whose ModuleClass annotation names DcsAopModuleImpl as its implementation.
 */
package me.andpay.ma.aop.dcs.api;

import me.andpay.ma.module.IModule;
import me.andpay.ma.module.ModuleClass;

@ModuleClass("me.andpay.ma.aop.dcs.module.DcsAopModuleImpl")
public interface DcsAopModule extends IModule{

}
