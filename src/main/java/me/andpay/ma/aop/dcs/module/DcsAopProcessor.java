/*
 * Turns intercepted UI callbacks into collected events. proceed routes clicks, list item clicks,
 * switch changes and Activity or Fragment lifecycle calls to collectors that build an event key
 * from the event type, the current page name, the view path and the view text. collectEvent looks
 * the key up in the loaded event config and drops it when it is forbidden. Otherwise it extracts
 * the configured data, adds the current activity stack string and fpgName, and passes the event to
 * EventCollector. Lifecycle calls update curPageName, curActivityName and the stack state, so view
 * keys carry whichever page last started. init must run before proceed, because collectEvent uses
 * the loader that init creates.
 */
package me.andpay.ma.aop.dcs.module;

import android.app.Activity;
import android.app.Fragment;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ma.aop.api.AopProcessor;
import me.andpay.ma.aop.dcs.api.DcsEventTypes;
import me.andpay.ma.aop.dcs.module.constant.DcsAopEventConstant;
import me.andpay.ma.aop.dcs.module.loader.EventConfigLoader;
import me.andpay.ma.aop.dcs.module.loader.EventConfigLoaderImpl;
import me.andpay.ma.aop.dcs.module.util.ActivityStackUtil;
import me.andpay.ma.aop.dcs.module.util.DcsEventDataParser;
import me.andpay.ma.aop.dcs.module.util.DcsViewPathUtil;
import me.andpay.ma.aop.dcs.module.util.EventCollector;
import me.andpay.timobileframework.util.LogUtil;

public class DcsAopProcessor implements AopProcessor {

	private String TAG = DcsAopProcessor.class.getSimpleName();

	/**
	 * Class name of the last started or re-shown Activity or Fragment; it goes into view event
	 * keys. Starts empty.
	 */
	private String curPageName = "";

	/**
	 * Class name of the last started Activity only; fragments never change it. It is used for
	 * TiBottomBar views and to decide whether a stopping fragment's host is current.
	 */
	private String curActivityName = "";
	
	/**
	 * Current and previous stack strings; switchActivityStackMd5 swaps them so onStop events can
	 * be tagged with the earlier stack.
	 */
	private String activityStackStr = null;

	private String lastActivityStackStr = null;
	
	/**
	 * Current and previous fpgName values, shifted and swapped together with the stack strings.
	 */
	private String fpgName = null;
	
	private String lastFpgName = null;
	
	private boolean configEventName = false;

	private EventConfigLoader eventConfigLoader;
	
	private Map<String, String> eventNameMap;


	@Override
	public void proceed(Object obj, String act, Object[] params) {
		// Only used to log how long collection took.
		long startTime = System.currentTimeMillis();
		// collect event data
		if ("onClick".equals(act)) {
			collectClickEvent(obj, params);
		} else if ("onItemClick".equals(act)) {
			collectItemClickEvent(obj, params);
		} else if ("onCheckedChanged".equals(act)) {
			collectSwitchEvent(obj, params);
		} else if (obj instanceof Activity
				|| obj instanceof Fragment 
				|| obj instanceof android.support.v4.app.Fragment) {
			collectPageEvent(obj, act, params);
		}
		LogUtil.d(TAG, "proceed event collect duration:"
				+ (System.currentTimeMillis() - startTime));

	}

	public void init(Map<String, Object> params) {		
		
		// Only the first call builds the loader; later calls keep it and ignore their params.
		// Seeds the stack state with a null page.
		if (this.eventConfigLoader == null) {
			this.eventConfigLoader = new EventConfigLoaderImpl();
			this.eventConfigLoader.init(params);
			this.refreshActivityStackMd5(null);
		}
	}

	private void collectSwitchEvent(Object obj, Object[] params) {
		// Takes the view from the second-to-last argument and the checked value from the last.
		View view = (View) params[params.length - 2];

		Map<String, String> dataMap = new HashMap<String, String>();
		String vId = DcsViewPathUtil.parseViewIdName(view);
		if (vId != null) {
			dataMap.put("vId", vId);
		}
		dataMap.put("checked", String.valueOf(params[params.length - 1]));

		this.collectEvent(parseEventKey(view, DcsEventTypes.SWITCH_EVENT),
				dataMap, obj, params);
	}

	private void collectClickEvent(Object obj, Object[] params) {
		// Dialog clicks build a key like "uv|<page>|AlertDialog[-1]" from the dialog's simple
		// class name and the second argument, with no data map, so only stack data is attached.
		if (params[0] instanceof DialogInterface) {
			collectEvent(
					DcsEventTypes.VIEW_EVENT + DcsAopEventConstant.EVENT_SPLIT
							+ this.curPageName
							+ DcsAopEventConstant.EVENT_SPLIT
							+ params[0].getClass().getSimpleName()
							+ DcsAopEventConstant.INDEX_SPLIT_PREFIX
							+ params[1]
							+ DcsAopEventConstant.INDEX_SPLIT_SUFFIX, null,
					obj, params);
		} else {
			// Otherwise the last argument is taken as the clicked View.
			View view = (View) params[params.length - 1];

			Map<String, String> dataMap = new HashMap<String, String>();
			String vId = DcsViewPathUtil.parseViewIdName(view);
			if (vId != null) {
				dataMap.put("vId", vId);
			}

			// A null type lets parseEventKey choose; because of the Button check here, both paths
			// pick the same type.
			this.collectEvent(
					parseEventKey(view, view instanceof Button ? DcsEventTypes.BUTTON_CLICK_EVENT
							: null), dataMap, obj, params);
		}

	}

	private void collectItemClickEvent(Object obj, Object[] params) {
		try {
			int len = params.length;
			// Reads from the end of the arguments: AdapterView fourth-last, View third-last,
			// position second-last.
			View view = (View) params[len - 3];

			Map<String, String> dataMap = new HashMap<String, String>();
			String vId = DcsViewPathUtil.parseViewIdName(view);
			if (vId != null) {
				dataMap.put("vId", vId);
			}

			try {
				AdapterView adv = (AdapterView) params[len - 4];
				Object item = adv.getAdapter().getItem((Integer) params[len - 2]);
				// Puts the adapter item into the View's slot of the caller's array, so config data
				// parsing sees the item; the key and vId were already taken from the view. On any
				// failure the View stays.
				params[params.length - 3] = item;
				
			} catch (Exception e) {
				
			}
			
			this.collectEvent(
					parseEventKey(view, DcsEventTypes.LIST_ITEM_CLICK_EVENT),
					dataMap, obj, params);
			
		} catch (Exception e) {
			// Any cast or index failure drops the event and only logs it.
			LogUtil.e(TAG, "collect item click event error", e);
		}
	}

	private void collectPageEvent(Object obj, String act, Object[] params) {
		if ("onStart".equals(act)) {
			// Fragments and Activities both become the current page, but only Activities update
			// the activity name and refresh the stack.
			this.curPageName = obj.getClass().getName();

			if (!(obj instanceof android.support.v4.app.Fragment)
					&& !(obj instanceof Fragment)) {

				this.curActivityName = obj.getClass().getName();
				this.refreshActivityStackMd5(obj.getClass().getName());
			}
			
			this.collectEvent(parsePageEventKey(obj, true), null, obj, params);

		} else if ("onStop".equals(act)) {
			
			// On Android the previous activity's onStop comes after the next one's onStart, which
			// already refreshed the stack, so the stop event is tagged with the earlier stack and
			// then swapped back. A fragment that stops while its activity is still the current one
			// keeps the current stack.
			Activity host = obj instanceof Fragment ? ((Fragment) obj).getActivity()
					: obj instanceof android.support.v4.app.Fragment
							? ((android.support.v4.app.Fragment) obj).getActivity() : null;
			// The flag is true for an Activity (no host) or for a fragment whose host is not the
			// current activity. The two swaps must stay paired so the state is restored after
			// collectEvent.
			boolean earlierStack = host == null
					|| !host.getClass().getName().equals(this.curActivityName);
			if (earlierStack) {
				this.switchActivityStackMd5();
			}
			this.collectEvent(parsePageEventKey(obj, false), null, obj, params);
			if (earlierStack) {
				this.switchActivityStackMd5();
			}

		} else if ("onHiddenChanged".equals(act)) {
			// true means hidden, which gives a stop key; false means shown, so the fragment
			// becomes the current page and gets a start key. The stack is left untouched.
			if ((Boolean) params[0]) {
				this.collectEvent(parsePageEventKey(obj, false), null, obj,
						params);
			} else {
				this.curPageName = obj.getClass().getName();
				this.collectEvent(parsePageEventKey(obj, true), null, obj,
						params);
			}
		}
	}

	private String parseEventKey(View view, String eventType) {
		// A null type resolves to BUTTON_CLICK_EVENT for Buttons and VIEW_EVENT for everything
		// else.
		if (eventType == null) {
			if (view instanceof Button) {
				eventType = DcsEventTypes.BUTTON_CLICK_EVENT;
			} else {
				eventType = DcsEventTypes.VIEW_EVENT;
			}
		}

		StringBuilder eventKey = new StringBuilder(eventType);
		eventKey.append(DcsAopEventConstant.EVENT_SPLIT);
		
		String vPath = DcsViewPathUtil.parseViewPath(view);
		// Views whose path contains TiBottomBar are keyed to the current activity instead of the
		// current page, which may be a fragment.
		if (vPath != null && vPath.contains("TiBottomBar")) {
			eventKey.append(this.curActivityName);
		} else {
			eventKey.append(this.curPageName);
		}
		// Example: "ub|com.a.LoginActivity|<vPath>|Login". A null vPath is appended as the text
		// "null".
		eventKey.append(DcsAopEventConstant.EVENT_SPLIT).append(vPath);

		if (view instanceof TextView) {
			String content = ((TextView) view).getText().toString();
			// Empty text adds nothing, so views without text end after the view path.
			if (content != null && content.length() > 0) {
				eventKey.append(DcsAopEventConstant.EVENT_SPLIT).append(content);
			}
		}

		return eventKey.toString();
	}

	private String parsePageEventKey(Object page, boolean start) {
		// Example: "up|com.a.MainActivity_start", or "_stop" when start is false.
		StringBuilder event = new StringBuilder(DcsEventTypes.PAGE_EVENT);
		event.append(DcsAopEventConstant.EVENT_SPLIT).append(
				page.getClass().getName());
		if (start) {
			event.append(DcsAopEventConstant.PAGE_START_SUFFIX);
		} else {
			event.append(DcsAopEventConstant.PAGE_STOP_SUFFIX);
		}

		return event.toString();
	}

	private void collectEvent(String event, Map<String, String> dataMap,
			Object obj, Object[] params) {
		// Events with a config entry whose clforbid is true are dropped entirely; events without
		// config pass through.
		if (this.eventConfigLoader.loadEventConfig().containsKey(event)
				&& this.eventConfigLoader.loadEventConfig().get(event)
						.isClforbid()) {
			return;
		}

		Map<String, String> interestedData = dataMap;
		// With a config entry, its data parse definitions decide what data is taken from obj,
		// params and dataMap; without one, dataMap is kept as is.
		if (this.eventConfigLoader.loadEventConfig().containsKey(event)) {
			interestedData = DcsEventDataParser.parseEventDataMap(
					this.eventConfigLoader.loadEventConfig().get(event)
							.getDataParseDefMap(), obj, params, dataMap);
		}
		// Adds pageStack and fpgName, which may turn a null map into a new one.
		interestedData = this.joinActivityStackStr(interestedData);

		EventCollector.collectEvent(event, interestedData);

	}

	private void refreshActivityStackMd5(String currentPage) {
		try {
			// The current values move to the last slots first. If parsing throws, the last slots
			// are already updated while the current ones keep their old values.
			this.lastActivityStackStr = this.activityStackStr;
			this.activityStackStr = ActivityStackUtil.parseTiActivityStackStr(currentPage);
			
			this.lastFpgName = this.fpgName;
			this.fpgName = ActivityStackUtil.parseFromPage(currentPage);
			
		} catch (Exception e) {
			LogUtil.e(TAG, "join activity stack md5 throw error", e);
		}

	}
	
	private Map<String, String> joinActivityStackStr(Map<String, String> dataMap) {
		// With no stack string nothing is added, and a null dataMap stays null; fpgName is only
		// added alongside a stack string.
		if (this.activityStackStr != null) {
			if (dataMap == null) {
				dataMap = new HashMap<String, String>();
			}
			dataMap.put("pageStack", this.activityStackStr);
			
			if (this.fpgName != null) {
				dataMap.put("fpgName", this.fpgName);
			}
		}
		
		return dataMap;
	}

	private void switchActivityStackMd5() {
		// Swapping twice restores the original state; collectPageEvent relies on this around
		// onStop.
		String tmp = this.activityStackStr;
		this.activityStackStr = this.lastActivityStackStr;
		this.lastActivityStackStr = tmp;
		
		tmp = this.fpgName;
		this.fpgName = this.lastFpgName;
		this.lastFpgName = tmp;
	}

}
