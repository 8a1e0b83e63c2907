/*
 * String constants for tracking events: names for app lifecycle, login, location, exception and
 * crash events, outcome suffixes, and two prefixes. EventPublisherManager prepends these prefixes
 * to tell application-level events from user-level ones.
 */
package me.andpay.timobileframework.publisher.constant;

/**
 * 埋点算法框架: 事件常量定义
 */
public class PublishEventConstant {

	//应用启动
	public static final String START = "start";

	//应用信息上报（设备信息）
	public static final String INFO = "info";

	//应用停止
	public static final String STOP = "stop";

	/**
	 * 应用运行状态
	 * 分为前台运行状态和后台运行状态
	 */
	public static final String FOREGROUND = "foreground";
	public static final String BACKGROUND = "background";


	//应用登录
	public static final String LOGIN = "login";

	//应用退出登录
	public static final String LOGOUT = "logout";

	//应用定位上报
	public static final String LOCATION = "location";

	//应用自定义异常上报
	public static final String EXCEPTION = "exception";

	//应用崩溃上报
	public static final String CRASH = "crash";

	//声明存储当前登录用户的参数
	public static final String USER = "user";

	/**
	 * Separator between an event base name and its suffix. EventPublisherManager matches ids
	 * ending in this plus START or an outcome name to pair start and end events.
	 */
	public static final String EVENT_SPLIT = "_";

	public static final String FAILED = "failed";
	public static final String SUCCESS = "success";
	public static final String TIMEOUT = "timeout";

	//应用级事件
	public static final String APPLICATION_PREFIX = "s|a_";
	//用户级事件
	public static final String USER_PREFIX = "c|u_";

}
