/*
 * Runs three tests on the Robolectric application. Two submit an async request to EchoAction's
 * domain and wait for the handler's records; the third reads APP_CONFIG values back through fresh
 * TiContextProvider instances. Handler appends one line to heard per callback and asserts which
 * thread it runs on. awaitHeard sleeps and drains the main looper until enough lines are there.
 */
package me.andpay.timobileframework.mvc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.andpay.oem.kb.EchoAction;
import me.andpay.timobileframework.bugsense.ThrowableInfo;
import me.andpay.timobileframework.exce.ExceptionCollector;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.action.DispatchCenter;
import me.andpay.timobileframework.mvc.context.TiContextProvider;
import me.andpay.timobileframework.mvc.support.TiApplication;
import roboguice.RoboGuice;

/**
 * A submitted request reaches the action of its domain off the main thread, and the handler hears
 * back on the main thread: through its callback interface, afterRequest, or processThrowable.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchCenterTest {

	/**
	 * Filled only by Handler on the main thread, so its order is the order in which the callbacks
	 * arrived.
	 */
	private final List<String> heard = new ArrayList<String>();

	/**
	 * Filled by the exception collector that the failing-action test installs.
	 */
	private final List<Throwable> collected = new ArrayList<Throwable>();

	private class Handler implements EchoAction.EchoCallback, AfterProcessHandler {

		public void echoed(String text, Thread actionThread) {
			// The action must have run off the main thread, while the callback reporting it runs
			// on the main thread.
			assertNotSame(Looper.getMainLooper().getThread(), actionThread);
			assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
			heard.add("echoed " + text);
		}

		public void afterRequest(ModelAndView modelAndView) {
			assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
			heard.add("after " + modelAndView.getValue("text"));
		}

		public void processThrowable(ThrowableInfo throwableInfo) {
			assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
			heard.add("error " + throwableInfo.getEx().getMessage());
		}
	}

	/**
	 * Takes DispatchCenter from RoboGuice's injector for the application and wraps it in an
	 * AndroidEventRequest. The cast requires the test application to be a TiApplication.
	 */
	private EventRequest newRequest() {
		TiApplication application = (TiApplication) RuntimeEnvironment.getApplication();
		DispatchCenter center = RoboGuice.getInjector(application).getInstance(DispatchCenter.class);
		return new AndroidEventRequest(center, application.getContextProvider());
	}

	/**
	 * Polls at most 500 times, 10 ms apart (about 5 seconds), each time running what is queued on
	 * the main looper so posted callbacks execute. It returns quietly if the count is not reached,
	 * leaving the assertions to fail.
	 */
	private void awaitHeard(int count) throws InterruptedException {
		for (int i = 0; i < 500 && heard.size() < count; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
	}

	@Test
	public void requestReachesItsActionAndCallsBackOnTheMainThread() throws Exception {
		EventRequest request = newRequest();
		request.open(EchoAction.DOMAIN_NAME, "echo", EventRequest.Pattern.async);
		request.getSubmitData().put("text", "hello");
		request.callBack(new Handler());
		request.submit();

		// Two lines are expected, in this order: "echoed hello" from the callback interface, then
		// "after hello" from afterRequest.
		awaitHeard(2);
		assertEquals("[echoed hello, after hello]", heard.toString());
	}

	@Test
	public void throwingActionReachesCollectorAndHandlersErrorPath() throws Exception {
		// Records each collected exception and checks that the dispatch metadata names the echo
		// domain.
		ExceptionCollectorManager.getInstance().setExceptionCollector(new ExceptionCollector() {
			public void collectException(Throwable exception, Map dispatchActionMetaData) {
				collected.add(exception);
				assertEquals(EchoAction.DOMAIN_NAME, dispatchActionMetaData.get("domain"));
			}
		});
		EventRequest request = newRequest();
		request.open(EchoAction.DOMAIN_NAME, "fail", EventRequest.Pattern.async);
		request.callBack(new Handler());
		request.submit();

		awaitHeard(1);
		// The "fail" command must reach only the error path, with the exception message "no echo".
		assertEquals("[error no echo]", heard.toString());
		assertEquals(1, collected.size());
		assertTrue(collected.get(0) instanceof IllegalStateException);
	}

	@Test
	public void appConfigKeepsValuesAcrossProviders() {
		// Stores the int 12; a later provider reads back the string "12". Setting null then clears
		// the value, so a third provider reads null.
		new TiContextProvider(RuntimeEnvironment.getApplication()).provider(TiContextProvider.APP_CONFIG).setAttribute("apos_new_version_code", 12);
		TiContextProvider later = new TiContextProvider(RuntimeEnvironment.getApplication());
		assertEquals("12", later.provider(TiContextProvider.APP_CONFIG).getAttribute("apos_new_version_code"));

		later.provider(TiContextProvider.APP_CONFIG).setAttribute("apos_new_version_code", null);
		assertEquals(null, new TiContextProvider(RuntimeEnvironment.getApplication()).provider(TiContextProvider.APP_CONFIG).getAttribute("apos_new_version_code"));
	}
}
