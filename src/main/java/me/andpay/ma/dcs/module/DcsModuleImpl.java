/*
 * Forwards profile, super-property and identify calls to one channel that init creates, and holds
 * events back until a user ID is known. The channel and DUID are static, so every instance shares
 * them, while the event queue belongs to each instance. init must run before any other call,
 * because until then the channel is null. sendEvent queues events while DUID is null, and setDUID
 * with a non-null ID identifies the user and then flushes the queue in arrival order.
 */
package me.andpay.ma.dcs.module;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicInteger;

import me.andpay.ma.dcs.api.DcsModule;
import me.andpay.ma.dcs.inner.api.DcsChannel;

public class DcsModuleImpl implements DcsModule {

	private static String DUID;

	private static DcsChannel dcsChannel;

	private AtomicInteger serialNo;

	private Queue<DcsEvent> tempEventQueue;

	@Override
	public void setPeople(Map<String, String> dataMap) {
		dcsChannel.setPeople(dataMap);
	}

	@Override
	public void unsetPeople(String... propNames) {
		dcsChannel.unsetPeople(propNames);
	}

	@Override
	public void registerSuperProperties(Map<String, String> dataMap) {
		dcsChannel.registerSuperProperties(dataMap);
	}

	@Override
	public void unregisterSuperProperties(String... propNames) {
		dcsChannel.unregisterSuperProperties(propNames);
	}

	@Override
	public void setDUID(String duid) {
		DcsModuleImpl.DUID = duid;
		if (duid != null) {
			identify(duid);
			sendCachedEvents();
		}
	}

	@Override
	public void identify(String duid) {
		dcsChannel.identify(duid);
	}

	@Override
	public void sendEvent(String event, Map<String, String> dataMap) {
		if (DUID != null)
			dcsChannel.sendEvent(event, dataMap);
		else
			cacheEvent(event, dataMap);
	}

	/**
	 * The queue is created on the first event that has to wait.
	 */
	private void cacheEvent(String event, Map<String, String> dataMap) {
		if (tempEventQueue == null)
			tempEventQueue = new ConcurrentLinkedDeque<>();
		DcsEvent dcsEvent = new DcsEvent();
		dcsEvent.setEvent(event);
		dcsEvent.setDataMap(dataMap);
		tempEventQueue.add(dcsEvent);
	}

	/**
	 * Drains through sendEvent, which now reaches the channel directly because DUID is set.
	 */
	private void sendCachedEvents() {
		if (tempEventQueue == null || DUID == null)
			return;
		while (!tempEventQueue.isEmpty()) {
			DcsEvent dcsEvent = tempEventQueue.poll();
			sendEvent(dcsEvent.getEvent(), dcsEvent.getDataMap());
		}
	}

	@Override
	public void init(Map<String, Object> map) {
		// Only the first init across all instances builds a channel; later calls are ignored. The
		// channel name defaults to "mixpanel" when the map lacks "channelName".
		if (dcsChannel == null) {
			String channelName = "mixpanel";
			if (map != null && map.containsKey("channelName"))
				channelName = (String)map.get("channelName");
			dcsChannel = DcsChannelFactory.getDcsChannel(channelName);
			dcsChannel.init(map);
		}
	}
}
