/*
 * Lazily created singleton that turns app, login and user events into identifiers and hands them
 * to the DcsModule obtained from ModuleManager. Application events get APPLICATION_PREFIX plus a
 * fixed name, user-defined events get USER_PREFIX plus the caller's id, and original events pass
 * through unchanged. For user-defined events it pairs a start id with a later end id and attaches
 * the elapsed seconds as "duration". The start times live in a map shared across calls and touched
 * only inside the synchronized publishUserDefinedEvent.
 */
package me.andpay.timobileframework.publisher.manager;

import android.widget.Adapter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.andpay.ma.dcs.api.DcsModule;
import me.andpay.ma.module.ModuleManager;
import me.andpay.timobileframework.publisher.constant.PublishEventConstant;

/**
 * 埋点算法框架
 * 事件分类接口
 * 主要将不同的事件进行分类
 * 并缓存一些必要参数
 * 用以桥接具体的事件推送接口方法，如dcs模块提供
 */
@Deprecated
public class EventPublisherManager {
	
	/**
	 * volatile so the double-checked locking in getInstance hands other threads a fully
	 * constructed instance.
	 */
	private static volatile EventPublisherManager instance;

	private Map<String,String> traceNoMap;
	
	/**
	 * Start time in milliseconds, keyed by the event base name without its "_start" suffix;
	 * created on the first start event.
	 */
	private Map<String,Long> userDefineEventMap;
	
	private EventPublisherManager(){
		traceNoMap = new ConcurrentHashMap<String,String>();
	}
	
	public static EventPublisherManager getInstance(){
		if(instance == null){
			synchronized(EventPublisherManager.class){
				if(instance == null){
					instance = new EventPublisherManager();
				}
			}
		}
		return instance;
	}

	public void publishApplicationStartEvent() {
		sendEvent(PublishEventConstant.APPLICATION_PREFIX + PublishEventConstant.START, null);
	}

	public void publishApplicationInfoEvent(Map<String,String> info) {
		sendEvent(PublishEventConstant.APPLICATION_PREFIX + PublishEventConstant.INFO, info);
	}

	public void publishApplicationLocationEvent(Map<String,String> location) {
		sendEvent(PublishEventConstant.APPLICATION_PREFIX + PublishEventConstant.LOCATION, location);
	}

	/**
	 * Sent as APPLICATION_PREFIX + "login" with the user name under the key "user"; a null name is
	 * stored as a null value.
	 */
	public void publishApplicationLoginEvent(String userName) {
		Map<String, String> data = new HashMap<String,String>();

		data.put("user", userName);

		sendEvent(PublishEventConstant.APPLICATION_PREFIX + PublishEventConstant.LOGIN, data);
	}

	public void publishApplicationLogoutEvent(String userName) {
		Map<String, String> data = new HashMap<String,String>();

		data.put("user", userName);

		sendEvent(PublishEventConstant.APPLICATION_PREFIX + PublishEventConstant.LOGOUT, data);
	}

	public void publishApplicationForegroundEvent() {
		sendEvent(PublishEventConstant.APPLICATION_PREFIX + PublishEventConstant.FOREGROUND,null);
	}
	
	public void publishApplicationBackgroundEvent() {
		sendEvent(PublishEventConstant.APPLICATION_PREFIX + PublishEventConstant.BACKGROUND,null);
	}
	
	public void publishApplicationCrashEvent(String stackTrace) {
		Map<String, String> data = new HashMap<String,String>();
		data.put("crash", stackTrace);
		sendEvent(PublishEventConstant.APPLICATION_PREFIX + PublishEventConstant.CRASH,data);
	}
	
	public void publishApplicationEventImmediately(String eventId,
			Map<String, String> data) {
		
	}
	
	public void publishActivityEventImmediately(String eventId,
			Map<String, String> data) {
	}

	public void publishActivityStartEvent(String activityParamName,
			String activityName, long startTime) {
		
	}

	public void publishActivityStopEvent(String activityName,
			String activityParamName, long endTime, long duration) {
		
	}

	public void publishViewEventImmediately(String eventId,
			Map<String, String> data) {
		
	}
	
	public void publishViewOnClickEvent(String eventId, String uri) {
		
	}

	public void publishViewOnItemClickEvent(String eventId, String uri,
			Adapter adapter, int position) {
		
	}

	public synchronized void publishUserDefinedEvent(String eventId, Map<String, String> data) {
		/*
		 * 如果是以_start为结尾，说明是用户自定义事件的起点
		 * 以去掉_start后的名称记录开始时间
		 * 如果是以_stop为结尾，说明是用户自定义事件的终点
		 * 需要上传停留时间
		 * 如果是失败或者超时的终点，也需要计算停留时间
		 */
		
		if(eventId != null) {
			if(eventId.endsWith(PublishEventConstant.EVENT_SPLIT + PublishEventConstant.START)) {
				if(userDefineEventMap == null) {
					userDefineEventMap = new HashMap<String,Long>();
				}
				// Strips the 6 characters of "_start", so "pay_start" gives the base name "pay". A
				// repeated start for the same name overwrites the earlier time.
				String mname = eventId.substring(0, eventId.length() - PublishEventConstant.START.length() - 1);
				userDefineEventMap.put(mname, System.currentTimeMillis());
			}else if(eventId.endsWith(PublishEventConstant.EVENT_SPLIT + PublishEventConstant.STOP)
					|| eventId.endsWith(PublishEventConstant.EVENT_SPLIT + PublishEventConstant.FAILED)
					|| eventId.endsWith(PublishEventConstant.EVENT_SPLIT + PublishEventConstant.SUCCESS)
					|| eventId.endsWith(PublishEventConstant.EVENT_SPLIT + PublishEventConstant.TIMEOUT)
					|| eventId.endsWith(PublishEventConstant.EVENT_SPLIT + PublishEventConstant.EXCEPTION)) {
				// Cuts at the last underscore, so "order_pay_stop" yields "order_pay", the same
				// key that "order_pay_start" stored.
				String mname = eventId.substring(0,eventId.lastIndexOf("_"));
				if(userDefineEventMap != null && userDefineEventMap.containsKey(mname)){
					// A caller-supplied map is written into directly, so the caller's own map
					// gains the "duration" entry.
					if(data == null) {
						data = new HashMap<String,String>();
					}
					if(userDefineEventMap.get(mname) != null ) {
						// Milliseconds are divided by 1000 and truncated: a start at 1000 ms and a
						// success at 4500 ms gives "3".
						data.put("duration", (int)((System.currentTimeMillis() - userDefineEventMap.get(mname)) / 1000) +"");
					}
					// Removing the start pairs it with at most one end; a second end for the same
					// name carries no duration.
					userDefineEventMap.remove(mname);
				}
			}
		}
		// Every id is sent with the user prefix, including start ids and ids with no recognised
		// suffix; a null id becomes the text "c|u_null".
		sendEvent(PublishEventConstant.USER_PREFIX + eventId, data);
	}
	
	/**
	 * Sends the id exactly as given, with no prefix and no duration tracking.
	 */
	public synchronized void publishOriginalEvent(String eventId, Map<String, String> data) {
		sendEvent(eventId, data);
	}

	/**
	 * The DcsModule is looked up again on each send rather than kept in a field.
	 */
	public void sendEvent(String identifier, Map<String, String> data){
		DcsModule dcsModule = ModuleManager.getModule(DcsModule.class);
		dcsModule.sendEvent(identifier,data);
	}
}
