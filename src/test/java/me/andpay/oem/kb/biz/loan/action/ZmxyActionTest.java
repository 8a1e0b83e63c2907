/*
 * Builds ZmxyAction through RoboGuice, then uses reflection to replace its private zmxyDataService
 * with a dynamic proxy whose methods all return null, so the service never gives a response. The
 * action is then called three times with one shared params map and one Callbacks object that
 * records each callback in a list. The test expects exactly three failure messages and no success
 * markers.
 */
package me.andpay.oem.kb.biz.loan.action;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.andpay.ac.term.api.xds.zmxy.DecryptParamRequest;
import me.andpay.ac.term.api.xds.zmxy.QueryScoreRequest;
import me.andpay.ac.term.api.xds.zmxy.ZMXYDataService;
import me.andpay.ac.term.api.xds.zmxy.ZMXYResponse;
import me.andpay.oem.kb.biz.loan.callback.DecryptCallback;
import me.andpay.oem.kb.biz.loan.callback.QueryScoreCallback;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.util.RoboGuiceUtil;

/**
 * The credit-score action when the service gives no answer at all.
 */
@RunWith(RobolectricTestRunner.class)
public class ZmxyActionTest {

	@Test
	public void missingAnswerIsReportedOnceAsSystemError() throws Exception {
		ZmxyAction action = RoboGuiceUtil.getInjectObject(ZmxyAction.class, RuntimeEnvironment.getApplication());
		Field service = ZmxyAction.class.getDeclaredField("zmxyDataService");
		service.setAccessible(true);
		// The lambda ignores the method and its arguments and returns null for any call. A
		// primitive return type would throw on unboxing, so this works only for methods that
		// return objects.
		service.set(action, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ZMXYDataService.class },
				(proxy, method, args) -> null));
		final List<String> failures = new ArrayList<String>();
		Object callback = new Callbacks(failures);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("decryptParamRequest", new DecryptParamRequest());
		params.put("queryScoreRequest", new QueryScoreRequest());

		action.decryptAndVerifySign(new ActionRequest(ZmxyAction.DOMAIN_NAME, ZmxyAction.DECRYPT_VERIFY_SIGN, params, callback, null));
		// The first queryScore call runs without an isDecrypted entry and the second with it set
		// to "true", so both settings of the flag are covered.
		action.queryScore(new ActionRequest(ZmxyAction.DOMAIN_NAME, ZmxyAction.QUERY_SCORE, params, callback, null));
		params.put("isDecrypted", "true");
		action.queryScore(new ActionRequest(ZmxyAction.DOMAIN_NAME, ZmxyAction.QUERY_SCORE, params, callback, null));

		// Three calls must give three identical messages. Any "decrypted" or "scored" entry, or a
		// missing or doubled failure, breaks the equality.
		assertEquals(Arrays.asList("系统繁忙，请稍后再试", "系统繁忙，请稍后再试", "系统繁忙，请稍后再试"), failures);
	}

	/**
	 * Implements both callback interfaces so one object can be handed to both actions. Successes
	 * add a marker word and failures add their message, in the order they arrive.
	 */
	private static class Callbacks implements DecryptCallback, QueryScoreCallback {

		private final List<String> failures;

		Callbacks(List<String> failures) {
			this.failures = failures;
		}

		public void decryptSuccess(ZMXYResponse response) {
			failures.add("decrypted");
		}

		public void decryptFailed(String message) {
			failures.add(message);
		}

		public void querySuccess(ZMXYResponse response) {
			failures.add("scored");
		}

		public void queryFailed(String message) {
			failures.add(message);
		}
	}
}
