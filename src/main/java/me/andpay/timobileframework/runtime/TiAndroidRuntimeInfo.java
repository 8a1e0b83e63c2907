package me.andpay.timobileframework.runtime;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

/**
 * What the app knows of itself while it runs: its activities, oldest first, and the device id.
 */
public class TiAndroidRuntimeInfo {

	private static final Stack<Activity> activityStack = new Stack<Activity>();

	private static volatile String deviceId;

	public static Stack<Activity> getActivityStack() {
		return activityStack;
	}

	/**
	 * The newest activity that is still there; null when there is none.
	 */
	public static Activity getCurrentActivity() {
		synchronized (activityStack) {
			return activityStack.isEmpty() ? null : activityStack.peek();
		}
	}

	public static void finishAllActitvitys() {
		synchronized (activityStack) {
			for (Activity activity : activityStack) {
				activity.finish();
			}
			activityStack.clear();
		}
	}

	public static void setDeviceId(String deviceId) {
		TiAndroidRuntimeInfo.deviceId = deviceId;
	}

	/**
	 * Keeps the activity stack: an activity joins it when created and leaves it when destroyed.
	 */
	public static class ActivityStackCallbacks implements Application.ActivityLifecycleCallbacks {

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			activityStack.push(activity);
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
			activityStack.remove(activity);
		}

		@Override
		public void onActivityStarted(Activity activity) {
		}

		@Override
		public void onActivityResumed(Activity activity) {
		}

		@Override
		public void onActivityPaused(Activity activity) {
		}

		@Override
		public void onActivityStopped(Activity activity) {
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		}
	}
}
