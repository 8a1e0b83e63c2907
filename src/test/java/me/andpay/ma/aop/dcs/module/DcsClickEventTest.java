package me.andpay.ma.aop.dcs.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import me.andpay.ac.term.api.accs.model.EventConfig;
import me.andpay.ma.aop.dcs.module.dao.DcsEventConfigDao;
import me.andpay.ma.aop.dcs.module.dao.QueryDcsEventConfigCond;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.common.util.AppUtil;
import me.andpay.stub.server.StubServer;

/**
 * Click events go through the analytics AOP to Mixpanel, filtered and enriched by the event
 * configs the app fetched from the server. Mixpanel's client is shadowed to record what it is
 * given; the shadow also gives this class a class loader of its own, so the analytics singletons
 * start as in a new process, whose first event fetches the configs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DcsClickEventTest.RecordingMixpanel.class)
public class DcsClickEventTest {

	private static final String TAB_EVENT = "uv||RootLay/BottomBarLayout[0]/BottomBarItem[";

	/**
	 * Mixpanel's client, recording the events tracked, with their properties, instead of queueing
	 * them for upload.
	 */
	@Implements(MixpanelAPI.class)
	public static class RecordingMixpanel {

		static final Map<String, Map<String, Object>> EVENTS = Collections
				.synchronizedMap(new HashMap<String, Map<String, Object>>());

		@Implementation
		protected void trackMap(String eventName, Map<String, Object> properties) {
			EVENTS.put(eventName, properties);
		}
	}

	@Rule
	public SignIn signIn = new SignIn();

	@Test
	public void clickEventIsSentOnlyWhenItsConfigAllowsIt() throws InterruptedException {
		String appCode = AppUtil.getAppCode(RuntimeEnvironment.getApplication());
		EventConfig forbidden = new EventConfig();
		forbidden.setEvent(TAB_EVENT + "1]");
		forbidden.setClforbid(true);
		signIn.server().configureEvent(appCode, forbidden);
		EventConfig enriched = new EventConfig();
		enriched.setEvent(TAB_EVENT + "2]");
		enriched.setClforbid(false);
		enriched.setDataParseDef("{\"selectedColor\":\"BottomBarItem.textColorSelected\"}");
		signIn.server().configureEvent(appCode, enriched);
		HomePageActivity home = SignIn.startFromLauncher();
		ViewGroup tabs = (ViewGroup) home.findViewById(R.id.bottomBar);

		// The first event fetches the configs.
		tabs.getChildAt(3).performClick();
		final DcsEventConfigDao dao = new DcsEventConfigDao(home, "DcsEventConfig", null, 1);
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return dao.query(new QueryDcsEventConfigCond(), 0, -1).size() == 2;
			}
		}, "the event configs were not fetched");
		// Each config reaches memory just after its row.
		Thread.sleep(100);
		tabs.getChildAt(1).performClick();
		tabs.getChildAt(2).performClick();
		// Events wait for the device's id, which it gets when a phone number is entered to sign in.
		tabs.getChildAt(3).performClick();
		home.findViewById(R.id.layout_me_detail).performClick();
		SignIn.enter(SignIn.next(home), R.id.reg_user_phone_input_edit, StubServer.DEMO_USER_NAME,
				R.id.reg_user_phone_next_step_btn);

		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return RecordingMixpanel.EVENTS.containsKey(TAB_EVENT + "2]");
			}
		}, "the allowed click was not sent: " + RecordingMixpanel.EVENTS.keySet());
		assertFalse(RecordingMixpanel.EVENTS.containsKey(TAB_EVENT + "1]"));
		assertEquals(String.valueOf(0xff333333), RecordingMixpanel.EVENTS.get(TAB_EVENT + "2]").get("selectedColor"));
	}
}
