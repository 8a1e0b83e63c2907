package me.andpay.mobile.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs AMBlocks on the main thread or on background threads.
 */
public class AMDispatchTools {

	private static final ExecutorService backgroundExecutor = Executors.newCachedThreadPool();

	/**
	 * Always posts to the main looper, even from the main thread, so the block runs after the
	 * caller returns.
	 */
	public static void dispatchToMain(final AMBlock block) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				block.invokeBlock();
			}
		});
	}

	/**
	 * Runs the block on a pooled background thread; blocks may run at the same time.
	 */
	public static void dispatchToBackground(final AMBlock block) {
		backgroundExecutor.execute(new Runnable() {
			@Override
			public void run() {
				block.invokeBlock();
			}
		});
	}
}
