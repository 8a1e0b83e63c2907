package me.andpay.oem.kb;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Gives the test JVM a default handler for exceptions no thread catches. Without one, the analytics
 * library's crash handler ends the whole JVM (System.exit) when a background thread of some test
 * throws; with one, it hands the exception here and the run goes on, with the exception printed.
 */
public class UncaughtExceptionReporter extends RunListener {

	@Override
	public void testRunStarted(Description description) {
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable e) {
				System.err.println("uncaught in " + thread.getName() + ":");
				e.printStackTrace();
			}
		});
	}
}
