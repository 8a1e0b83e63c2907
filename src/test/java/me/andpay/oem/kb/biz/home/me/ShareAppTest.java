/*
 * Signs in, opens the Me tab and shares the app three times through the share dialog. The first
 * try has no com.tencent.mm package installed. The second runs after installing that package in
 * the shadow package manager. The third is cancelled. openShareDialog taps the share row and waits
 * for a new ShareDialog, and pickWechat clicks the first cell of the dialog's channel grid. find
 * walks the view tree depth first, and each outcome is read from the latest toast.
 */
package me.andpay.oem.kb.biz.home.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.andpay.mobile.share.ShareDialog;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.biz.home.HomePageActivity;

/**
 * 分享APP on the Me tab: the share contents from the server go out through the channel picked,
 * and each outcome is told.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAppTest {

	@Rule
	public SignIn signIn = new SignIn();

	@Test
	public void sharingTellsFailureSuccessAndCancel() {
		HomePageActivity home = SignIn.signIn();
		((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
		SignIn.idle();
		View share = home.findViewById(R.id.layout_me_share);

		// With no WeChat package present, the share fails and the toast says so.
		pickWechat(openShareDialog(share));
		assertEquals("分享失败，未安装微信", ShadowToast.getTextOfLatestToast());

		PackageInfo wechat = new PackageInfo();
		wechat.packageName = "com.tencent.mm";
		// A PackageInfo with only the package name is installed, so the second try finds WeChat.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
		pickWechat(openShareDialog(share));
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		// The share goes out as an activity intent aimed at the WeChat package, and its text
		// carries the register link with a referrer code.
		Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("com.tencent.mm", sent.getPackage());
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("/share/register?referrerCode="));

		Dialog dialog = openShareDialog(share);
		// The dialog's cancel text is found by its label and clicked.
		find(dialog.getWindow().getDecorView(), "取消").performClick();
		assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
	}

	private static Dialog openShareDialog(View share) {
		// The dialog shown before is kept, so the wait below needs a new ShareDialog and cannot
		// pick up the one from the last share.
		final Dialog before = ShadowDialog.getLatestDialog();
		// Idling before the tap keeps it from coming right after the previous one.
		SignIn.idle();
		share.performClick();
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof ShareDialog;
			}
		}, "no share dialog");
		return ShadowDialog.getLatestDialog();
	}

	private static void pickWechat(Dialog dialog) {
		GridView channels = (GridView) find(dialog.getWindow().getDecorView(), null);
		// The adapter builds the view for position 0, so performItemClick gets a cell for the
		// first channel; the id passed is 0.
		View cell = channels.getAdapter().getView(0, null, channels);
		channels.performItemClick(cell, 0, 0);
	}

	/**
	 * The TextView with the text, or the GridView when text is null.
	 */
	private static View find(View view, String text) {
		// With a null text, any GridView matches; otherwise a TextView whose text equals it
		// matches. The first match in depth-first order is returned, or null if none matches.
		if (text == null ? view instanceof GridView
				: view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
