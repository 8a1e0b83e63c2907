package me.andpay.ma.aop.dcs.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.andpay.ac.term.api.accs.model.EventConfig;
import me.andpay.ma.aop.dcs.module.dao.DcsEventConfig;
import me.andpay.ma.aop.dcs.module.dao.DcsEventConfigDao;
import me.andpay.ma.aop.dcs.module.dao.QueryDcsEventConfigCond;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.common.util.AppUtil;

/**
 * The first analytics event of a process fetches the event configs changed on the server since the
 * newest one kept in SQLite, and keeps them there. The update runs once per process, so the
 * package of its center is instrumented for this class alone: that gives it a class loader of its
 * own, where the analytics singletons start as in a new process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "me.andpay.ma.aop.dcs.module.update")
public class DcsEventConfigUpdateTest {

	@Rule
	public SignIn signIn = new SignIn();

	@Test
	public void eventConfigUpdateLandsInSqlite() {
		// What an earlier run kept: the config of an event, since changed on the server.
		final DcsEventConfigDao dao = new DcsEventConfigDao(RuntimeEnvironment.getApplication(), "DcsEventConfig", null, 1);
		DcsEventConfig kept = new DcsEventConfig();
		kept.setEvent("ub|page|button");
		kept.setConfigVersion(1);
		kept.setClforbid(false);
		kept.setUpdateTimeStr("2020-01-01 00:00:00");
		dao.insert(kept);
		EventConfig changed = new EventConfig();
		changed.setEvent("ub|page|button");
		changed.setConfigVersion(2);
		changed.setClforbid(true);
		changed.setDataParseDef("{\"amount\":\"$.amount\"}");
		signIn.server().configureEvent(AppUtil.getAppCode(RuntimeEnvironment.getApplication()), changed);

		HomePageActivity home = SignIn.startFromLauncher();
		((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(1).performClick();

		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return dao.query(new QueryDcsEventConfigCond(), 0, -1).get(0).getConfigVersion() == 2;
			}
		}, "the changed config did not land");
		List<DcsEventConfig> rows = dao.query(new QueryDcsEventConfigCond(), 0, -1);
		assertEquals(1, rows.size());
		assertTrue(rows.get(0).isClforbid());
		assertEquals(changed.getDataParseDef(), rows.get(0).getDataParseDef());
		assertTrue(rows.get(0).getUpdateTimeStr().compareTo("2020-01-01 00:00:00") > 0);
	}
}
