package me.andpay.ma.dcs.api;

import java.util.Map;

import me.andpay.ma.module.IModule;
import me.andpay.ma.module.ModuleClass;

/**
 * 用户行为统计模块
 * 
 *
 */
@ModuleClass("me.andpay.ma.dcs.module.DcsModuleImpl")
public interface DcsModule extends IModule {

	/**
	 * 设置应用设备号
	 * 
	 * @param DUID
	 */
	public void setDUID(String DUID);
	
	/**
	 * 在所有DCS中设置当前用户的标识
	 * @param distinctId	被设置的用户标识
	 */
	public void identify(String distinctId);
	
	/**
	 * 在所有DCS中注册
	 * 
	 * @param superProperties
	 */
	public void registerSuperProperties(Map<String, String> superProperties);
	
	
	/**
	 * 在所有DCS中非注册
	 * 
	 * @param superPropertyNames
	 */
	public void unregisterSuperProperties(String... superPropertyNames);
	
	/**
	 * 在所有DCS中设置用户属性
	 * @param properties	用户的属性
	 */
	public void setPeople(Map<String, String> properties);
	
	/**
	 * 在所有DCS中删除用户属性
	 * @param names	用户属性名
	 */
	public void unsetPeople(String... names);
	
	/**
	 * 在所有DCS中发送事件
	 * 
	 * @param eventName
	 * @param properties
	 */
	public void sendEvent(String eventName, Map<String, String> properties);
}
