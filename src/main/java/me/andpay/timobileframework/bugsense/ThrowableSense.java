package me.andpay.timobileframework.bugsense;

import me.andpay.timobileframework.util.LogUtil;

/**
 * Looks through a throwable's chain of causes.
 */
public class ThrowableSense {

	private static final String TAG = ThrowableSense.class.getName();

	public static boolean isAssignThrowable(Throwable throwable, Class<? extends Throwable> type) {
		return getAssignThrowable(throwable, type) != null;
	}

	/**
	 * The first throwable of the chain, the throwable itself included, that is of the given type;
	 * null if none is.
	 */
	public static <T extends Throwable> T getAssignThrowable(Throwable throwable, Class<T> type) {
		for (Throwable t = throwable; t != null; t = t.getCause() == t ? null : t.getCause()) {
			if (type.isInstance(t)) {
				return type.cast(t);
			}
		}
		return null;
	}

	/**
	 * Logs what the thread lets fall, then hands it to the handler the thread had.
	 */
	public static void caughtThrowable(Thread thread) {
		final Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
		thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread t, Throwable e) {
				LogUtil.e(TAG, "uncaught in " + t.getName(), e);
				if (previous != null) {
					previous.uncaughtException(t, e);
				}
			}
		});
	}
}
