/*
 * Detects a method being requested twice within one second and reports it as an event.
 * doubleCheckRequest keys a shared static map by the method's generic signature. It first purges
 * entries older than the interval, then publishes a "double_request_lnk" event if an entry for the
 * method remains, and finally records the current time.
 */
package me.andpay.timobileframework.util;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.andpay.timobileframework.publisher.manager.EventPublisherManager;

/**
 * <p>lnk服务双请求监测
 * 
 */
public class LnkServiceDoubleCheckUtil {

	/**
	 * Window in milliseconds; an earlier request older than this is purged before the lookup and
	 * so raises no event.
	 */
	private static final int interval = 1000;

	private static Map<String, Long> requestTimeMap = new ConcurrentHashMap<String, Long>();

	/**
	 * 检查指定方法是否在短时间内重复请求
	 * 
	 * @param callMethod
	 */
	public static void doubleCheckRequest(Method callMethod) {
		long currentTime = System.currentTimeMillis();
		String requestKey = callMethod.toGenericString();

		// Purging comes first, so a call at 5000 ms followed by one at 7000 ms finds no entry (gap
		// 2000 > 1000), while a follow-up at 5800 ms still finds one.
		clearObsoleteRequest(currentTime);

		Long firstRequestTime = requestTimeMap.get(requestKey);
		if (firstRequestTime != null) {
			sendDoubleRequestEvent(requestKey, firstRequestTime, currentTime);
		}

		// The time is overwritten on every call, so the next check compares against the latest
		// request rather than the first one in a burst.
		requestTimeMap.put(requestKey, currentTime);
	}

	/**
	 * 清除缓存map中过期请求
	 * 
	 * @param currentTime
	 */
	private static void clearObsoleteRequest(long currentTime) {
		for (String requestKey : requestTimeMap.keySet()) {
			Long requestTime = requestTimeMap.get(requestKey);
			if (requestTime != null && currentTime - requestTime > interval) {
				requestTimeMap.remove(requestKey);
			}
		}
	}

	/**
	 * 发送重复请求事件
	 * 
	 * @param firstRequestTime
	 * @param secondRequestTime
	 */
	private static void sendDoubleRequestEvent(String methodSign, long firstRequestTime, long secondRequestTime) {
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss SSS");
			Date firstRequestDate = new Date(firstRequestTime);
			Date secondRequestDate = new Date(secondRequestTime);

			Map<String, String> dataMap = new HashMap<String, String>();
			dataMap.put("methodSign", methodSign);
			dataMap.put("firstRequest", simpleDateFormat.format(firstRequestDate));
			dataMap.put("secondRequest", simpleDateFormat.format(secondRequestDate));

			EventPublisherManager.getInstance().publishOriginalEvent("double_request_lnk", dataMap);
		} catch (Exception e) {
			LogUtil.e(LnkServiceDoubleCheckUtil.class.getName(), "send event error", e);
		}
	}
}
