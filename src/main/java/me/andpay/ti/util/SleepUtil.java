package me.andpay.ti.util;

/**
 * Sleeps without a checked exception.
 */
public class SleepUtil {

	/**
	 * Sleeps for the given milliseconds. An interrupt ends the sleep early and leaves the
	 * thread's interrupt flag set.
	 */
	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
