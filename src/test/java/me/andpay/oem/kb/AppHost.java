package me.andpay.oem.kb;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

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
		// As a device keeps running: the main looper takes the replies to the screen's requests until
		// it has left its loading state (or a while has passed).
		String loading = activity.getString(R.string.com_loading_str);
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
			shadowOf(Looper.getMainLooper()).idle();
			if (!shownTexts(activity.getWindow().getDecorView()).contains(loading)) {
				break;
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		System.out.println("the screen shows:");
		for (String text : shownTexts(activity.getWindow().getDecorView())) {
			System.out.println("  " + text);
		}
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The texts of the shown text views under the view, in layout order.
	 */
	private static List<String> shownTexts(View view) {
		List<String> texts = new ArrayList<String>();
		collectShownTexts(view, texts);
		return texts;
	}

	private static void collectShownTexts(View view, List<String> texts) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectShownTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
