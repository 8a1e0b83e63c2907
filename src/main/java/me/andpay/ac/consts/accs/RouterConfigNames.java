/*
 * Names the keys of a router configuration entry: handler controllers, reference class, init and
 * start types, action, redirect URLs and component name.
 */
package me.andpay.ac.consts.accs;

/**
 * Each value is an exact key string, so case and spelling must match the stored configuration.
 */
public interface RouterConfigNames {
	
	/**
	 * ANDROID 处理器
	 */
	public static final String ANDROID_CONTROLLER = "androidController";
	
	/**
	 * WEB 处理器
	 */
	public static final String VIEW_CONTROLLER = "viewController";
	
	/**
	 * 参考, 可以是WEB页面, 也可以是ANDROID
	 */
	public static final String REF_CLASS = "refClass";
	
	/**
	 * 是否匿名可访问
	 */
	public static final String INIT_TYPE = "initType";
	
	/**
	 * 启动类型
	 */
	public static final String START_TYPE = "startTYpe";
	
	/**
	 * 行为名称
	 */
	public static final String ACTION = "action";
	
	/**
	 * 跳转URL
	 */
	public static final String REDIRECT_URLS = "redirectUrls";

	/**
	 * 业务组件名称
	 */
	public static final String SBName = "sbName";
	
}
