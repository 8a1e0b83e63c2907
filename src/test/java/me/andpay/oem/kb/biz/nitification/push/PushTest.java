/*
 * Feeds MiPushMessage objects to the app the way the push channel does, as a broadcast, and checks
 * what follows. One test signs in and watches the device's push token reach the server and
 * PushHelper's bound flag. The other two start from the launcher, hand in messages with deliver,
 * and read the resulting notifications and started activities from Robolectric's shadows.
 */
package me.andpay.oem.kb.biz.nitification.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.biz.nitification.infoflow.InfoFlowActivity;
import me.andpay.oem.kb.biz.nitification.push.helper.PushHelper;
import me.andpay.oem.kb.common.webview.WebViewActivity;
import me.andpay.stub.server.StubServer;

/**
 * Pushed messages reach the app as the push channel delivers them, a broadcast to its receiver,
 * and a click on their notification opens the page they name.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

	@Rule
	public SignIn signIn = new SignIn();

	/**
	 * Builds the broadcast that the push SDK's receiver listens for, with the message as an extra.
	 * setPackage limits it to the app's own receivers. The idle call runs the receiver and
	 * anything it posts before the caller checks the results.
	 */
	private static void deliver(Context context, MiPushMessage message) {
		Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
		intent.setPackage(context.getPackageName());
		intent.putExtra(PushMessageReceiver.EXTRA_MESSAGE, message);
		context.sendBroadcast(intent);
		SignIn.idle();
	}

	@Test
	public void signInBindsTheDeviceAndANetworkChangeBindsItAgainOnceUnbound() {
		final HomePageActivity home = SignIn.signIn();
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				// Requires exactly one token for the demo user, so a duplicate binding would also
				// keep this condition false.
				return signIn.server().pushTokens(StubServer.DEMO_USER_NAME).size() == 1;
			}
		}, "the device was not bound at the server");

		// As after a binding the server refused.
		PushHelper.setBind(home, false);
		// The connectivity broadcast triggers the rebind, and hasBind turning true again shows it
		// ran after the flag was cleared.
		home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return PushHelper.hasBind(home);
			}
		}, "the device was not bound again");
	}

	@Test
	public void notificationClickOpensThePageOfItsUrl() {
		HomePageActivity home = SignIn.startFromLauncher();

		// The message content is JSON whose tgURL field names the page that WebViewActivity is
		// expected to open through its url extra.
		deliver(home, new MiPushMessage("Offer", "Open it", "{\"tgURL\":\"http://127.0.0.1/web/offer.html\"}", true));

		// The activity is started from the application context, so the application's shadow is
		// checked rather than the home activity's.
		Intent page = shadowOf(home.getApplication()).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(),
				home.getPackageManager().resolveActivity(page, 0).activityInfo.name);
		assertEquals("http://127.0.0.1/web/offer.html", page.getStringExtra("url"));
	}

	@Test
	public void silentMessageShowsANotificationWhoseClickOpensTheMessages() throws Exception {
		HomePageActivity home = SignIn.startFromLauncher();

		// Title and description are null on the message itself and appear only inside the JSON, so
		// the notification's title and text must come from the content.
		deliver(home, new MiPushMessage(null, null,
				"{\"title\":\"New notice\",\"description\":\"Your card was bound\",\"bizType\":\"CFC\"}", false));
		NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("New notice", shadowOf(notification).getContentTitle());
		assertEquals("Your card was bound", shadowOf(notification).getContentText());
		// Sending the content intent acts as the user's tap, and the idle call lets the started
		// activity be recorded.
		notification.contentIntent.send();
		SignIn.idle();

		Intent page = shadowOf(home.getApplication()).getNextStartedActivity();
		assertEquals(InfoFlowActivity.class.getName(), page.getComponent().getClassName());
	}
}
