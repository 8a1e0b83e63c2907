package me.andpay.oem.kb.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.common.util.AppUtil;

/**
 * Back from more than five minutes in the background, the app fetches the patch the server
 * publishes for its version and records it for the next start. The package of LoadPatchCallbacks
 * is instrumented so that its clock is Robolectric's, which the test moves on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "me.andpay.oem.kb.common.callback")
public class PatchTest {

	private static final byte[] PATCH = { 'd', 'e', 'x', '\n', 0, 1, 2 };

	@Rule
	public SignIn signIn = new SignIn();

	@Test
	public void patchIsFetchedAndRecordedAfterFiveMinutesInTheBackground() throws Exception {
		HomePageActivity home = SignIn.startFromLauncher();
		PackageInfo info = home.getPackageManager().getPackageInfo(home.getPackageName(), 0);
		signIn.server().publishPatch(AppUtil.getAppCode(home), info.versionName, "fix-1.apk", PATCH);
		ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(home.getPackageName(),
				1, null);
		shadowOf((ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE))
				.setProcesses(Collections.singletonList(process));
		// A page whose lifecycle the test moves: the app goes to the background and comes back.
		ActivityController<HomePageActivity> page = Robolectric.buildActivity(HomePageActivity.class).setup();

		process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
		page.pause().stop();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
		process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
		page.restart();

		final SharedPreferences patches = home.getSharedPreferences("me.andpay.mobile.patch.manager.PatchManager",
				Context.MODE_PRIVATE);
		final String key = home.getPackageManager().getApplicationLabel(home.getApplicationInfo()) + "-"
				+ info.versionName;
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return patches.contains(key);
			}
		}, "no patch recorded");
		String path = patches.getString(key, null);
		assertArrayEquals(PATCH, Files.readAllBytes(new File(path).toPath()));
		assertEquals("8DBF705B6FFC347ADDDFA8846FE54D16C14CE7461F547E16BE052CDE7BA623A4", patches.getString(path, null));
	}
}
