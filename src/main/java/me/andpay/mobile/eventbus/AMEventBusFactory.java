package me.andpay.mobile.eventbus;

import de.greenrobot.event.EventBus;

/**
 * Gives the event bus that view event controllers register on.
 */
public class AMEventBusFactory {

	/**
	 * The process-wide default bus, the same one EventBus.getDefault() gives.
	 */
	public static EventBus getDefaultEeventBus() {
		return EventBus.getDefault();
	}
}
