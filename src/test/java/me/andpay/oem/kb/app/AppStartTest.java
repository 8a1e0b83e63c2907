/*
 * Starts the app in Robolectric from its package's launch intent, then checks the path from the
 * launcher activity to the home page and how the bottom bar switches tabs. grantPhoneState runs
 * before each test and prepares the permission and the native library folder. startFromLauncher
 * resolves the launch intent and runs FirstPageActivity through setup. It requires that activity
 * to finish and start HomePageActivity, then builds the home page from that started intent.
 * fragment finds a tab's fragment using the class's full name as the tag.
 */
package me.andpay.oem.kb.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.biz.home.card.HomeFragment;
import me.andpay.oem.kb.biz.home.income.IncomeFragment;
import me.andpay.oem.kb.biz.start.activity.FirstPageActivity;

/**
 * The app starts as Android starts it: the manifest's application, the launcher, then the home page
 * with its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Before
	public void grantPhoneState() {
		// @Before runs ahead of each test method, so the permission is granted before any activity
		// in that test is built.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		// A device gives each app a folder for its native libraries; Fresco's loader reads it.
		RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir =
				RuntimeEnvironment.getApplication().getCacheDir().getAbsolutePath();
	}

	private HomePageActivity startFromLauncher() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The launch intent comes from the merged manifest, so this pins FirstPageActivity as the
		// launcher; if no launcher were declared, launch would be null and this line would throw.
		assertEquals(FirstPageActivity.class.getName(), launch.getComponent().getClassName());
		FirstPageActivity first = Robolectric.buildActivity(FirstPageActivity.class, launch).setup().get();
		// The first page must finish itself right after setup; the activity it started is taken as
		// the hand-off to the home page.
		assertTrue(first.isFinishing());
		Intent next = shadowOf(first).getNextStartedActivity();
		assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
		// The home page is built from the captured intent, so any extras FirstPageActivity put in
		// it reach the home page.
		return Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
	}

	private Fragment fragment(HomePageActivity home, Class<?> type) {
		// Returns null for a tab that was never opened, because its fragment has not been added
		// yet.
		return home.getSupportFragmentManager().findFragmentByTag(type.getName());
	}

	@Test
	public void launcherOpensHomePageWithFourTabsAndTheHomeTab() {
		HomePageActivity home = startFromLauncher();

		ViewGroup bottomBar = (ViewGroup) home.findViewById(R.id.bottomBar);
		assertEquals(4, bottomBar.getChildCount());
		assertNotNull(FirstPageActivity.CRASH_TAG);
		assertTrue(fragment(home, HomeFragment.class).isVisible());
		// At start only the home tab's fragment exists; the income fragment is not added until its
		// tab is clicked.
		assertEquals(null, fragment(home, IncomeFragment.class));
	}

	@Test
	public void tabClickSwitchesTheShownFragment() {
		HomePageActivity home = startFromLauncher();
		ViewGroup bottomBar = (ViewGroup) home.findViewById(R.id.bottomBar);

		// Child 1 of the bottom bar is the income tab; the fragment transaction is posted to the
		// main looper, so idle runs it before the checks.
		bottomBar.getChildAt(1).performClick();
		shadowOf(home.getMainLooper()).idle();

		assertTrue(fragment(home, IncomeFragment.class).isVisible());
		assertFalse(fragment(home, HomeFragment.class).isVisible());
	}
}
