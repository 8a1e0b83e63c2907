package me.andpay.oem.kb;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host: starts the app the way Android does (the manifest's application, then its launcher
 * activity and each activity that one starts) and prints the texts that the screen shows.
 * Run it with the command in the README; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

	@Test
	public void start() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		// A device gives each app a folder for its native libraries; Fresco's loader reads it.
		RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir =
				RuntimeEnvironment.getApplication().getCacheDir().getAbsolutePath();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity activity = null;
		for (Intent intent = launch; intent != null; intent = shadowOf(activity).getNextStartedActivity()) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent);
			activity = controller.setup().get();
			System.out.println("started " + activity.getClass().getName());
		}
		System.out.println("the screen shows:");
		print(activity.getWindow().getDecorView());
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void print(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
