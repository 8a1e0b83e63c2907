package me.andpay.timobileframework.util;

/**
 * Drops repeated clicks: a second click on the same view soon after an accepted one.
 */
public class FastDoubleClickUtil {

	private static final long CLICK_INTERVAL = 500L;

	private static int lastViewId;

	private static long lastClickTime;

	private static boolean hasLastView;

	/**
	 * True when the view was the last one accepted and less than 500 ms have passed since then.
	 * Otherwise the click is accepted, recorded, and false is returned.
	 */
	public static synchronized boolean isFastDoubleClick(int viewId) {
		long now = System.currentTimeMillis();
		if (hasLastView && lastViewId == viewId && now - lastClickTime < CLICK_INTERVAL) {
			return true;
		}
		hasLastView = true;
		lastViewId = viewId;
		lastClickTime = now;
		return false;
	}

	/**
	 * Forgets the last accepted click, so the next click on any view is accepted.
	 */
	public static synchronized void clearFastView() {
		hasLastView = false;
	}
}
