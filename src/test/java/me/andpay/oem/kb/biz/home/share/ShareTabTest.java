/*
 * Tests the share tab, which is child 2 of the home page's bottom bar, and the activities it
 * opens, using the SignIn rule's server. The cases are logged out, server stopped, a member signed
 * in, and a non-member signed in through the tab. openShareTab clicks the tab, idles and returns
 * the ShareFragment's view, found by its full class name as the tag. signInFromShareTab starts
 * logged out, taps the open-membership button and follows the sign-in screens back to the tab. The
 * awaitText here polls a TextView through SignIn.await, and texts flattens the shown texts of a
 * view group for a single comparison.
 */
package me.andpay.oem.kb.biz.home.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.time.Duration;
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
import me.andpay.oem.kb.biz.reg.activity.UserPhoneNumberActivity;
import me.andpay.stub.server.StubServer;

/**
 * The share (promotion) tab and the screens it opens, against the stand-in server: the settings
 * before login, a member's rank, a membership order (which nothing can pay here), immediate
 * promotion and the promotion detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTabTest {

	/**
	 * Kept as a field so a test can stop its server.
	 */
	@Rule
	public SignIn signIn = new SignIn();

	@Test
	public void loggedOutTabShowsTheSettingsAndOpeningAMembershipAsksToSignIn() {
		HomePageActivity home = SignIn.startFromLauncher();
		View tab = openShareTab(home);

		TextView price = (TextView) tab.findViewById(R.id.open_vip_need_money_text);
		// The price text is filled from the server's reply, so the test waits for it; the other
		// views are then read directly.
		awaitText(price, "您需支付99.00元开通会员");
		assertTrue(tab.findViewById(R.id.swipe_container).isShown());
		assertEquals(View.VISIBLE, tab.findViewById(R.id.no_open_vip_include).getVisibility());
		assertEquals("50万/月", text(tab, R.id.vip_month_quota));
		assertEquals("费率0.6%", text(tab, R.id.no_vip_fee_rate));
		assertEquals(View.GONE, tab.findViewById(R.id.open_vip_theft_safe_lay).getVisibility());

		// Opening a membership while logged out starts the phone number screen for sign-in.
		tab.findViewById(R.id.open_vip_right_now_btn).performClick();
		SignIn.idle();
		assertEquals(UserPhoneNumberActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void unreachableServerShowsTheNetworkErrorView() {
		// Stopping the server before the launch makes the tab's load fail.
		signIn.stopServer();
		final View tab = openShareTab(SignIn.startFromLauncher());

		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return tab.findViewById(R.id.dhc_com_net_error_layout).isShown();
			}
		}, "no network error view");
		// When the load fails, the content container is hidden and the error view is shown.
		assertFalse(tab.findViewById(R.id.swipe_container).isShown());
	}

	@Test
	public void memberSeesRankReferralsAndLevelRates() {
		View tab = openShareTab(SignIn.signIn());

		// Waiting for this ratio marks the member data as shown; the remaining views are read
		// right after, with no waits of their own.
		awaitText((TextView) tab.findViewById(R.id.yes_vip_commissioner_ratio_text), "0.05%");
		assertEquals(View.VISIBLE, tab.findViewById(R.id.yes_open_vip_include).getVisibility());
		assertEquals(View.GONE, tab.findViewById(R.id.no_open_vip_include).getVisibility());
		assertEquals("专员", text(tab, R.id.yes_vip_rank_text));
		assertEquals("已推荐1人", text(tab, R.id.yes_vip_already_recommend_text));
		// One referral so far plus nine more makes ten referrals to reach the manager rank.
		assertEquals("，再推荐9人升级为经理", text(tab, R.id.yes_vip_more_recommend_text));
		assertEquals("0.15%", text(tab, R.id.yes_vip_banker_ratio_text));
		assertEquals("经理", text(tab, R.id.yes_vip_progress_manager));
		assertEquals(3, ((ProgressBar) tab.findViewById(R.id.yes_vip_progress)).getProgress());
	}

	@Test
	public void immediatePromotionShowsTheQrCodeAndReferralCodeToSaveCopyAndShare() throws Exception {
		HomePageActivity home = SignIn.signIn();
		View tab = openShareTab(home);
		awaitText((TextView) tab.findViewById(R.id.yes_vip_commissioner_ratio_text), "0.05%");

		// The button opens the promotion activity; its referral code comes from the server, so the
		// test waits for non-empty text.
		tab.findViewById(R.id.immediate_spread_btn).performClick();
		Activity promotion = SignIn.next(home);
		final TextView code = (TextView) promotion.findViewById(R.id.immediate_promotion_active_code);
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return code.getText().length() > 0;
			}
		}, "no referral code");
		String referralCode = code.getText().toString();
		assertEquals("被推荐人在注册成功30天内填写有效",
				((TextView) promotion.findViewById(R.id.immediate_promotion_days_text)).getText().toString());
		Bitmap qr = ((BitmapDrawable) ((ImageView) promotion.findViewById(R.id.immediate_promotion_iv)).getDrawable())
				.getBitmap();
		int[] pixels = new int[qr.getWidth() * qr.getHeight()];
		// Reads the QR image into ARGB ints, row by row with the width as the stride, which is the
		// layout RGBLuminanceSource takes.
		qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
		// ZXing binarizes the luminance and decodes the QR code; decode throws NotFoundException
		// when it finds none, which fails the test.
		String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
		// The link must end with the register path and the code shown on screen; the link itself
		// is the failure message.
		assertTrue(link, link.endsWith("/share/register?referrerCode=" + referralCode));

		// Butterknife takes one click per turn of the main looper.
		promotion.findViewById(R.id.immediate_promotion_save_album).performClick();
		SignIn.idle();
		assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
		// Exactly one file must be in the public DCIM directory after the save.
		assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).list().length);
		promotion.findViewById(R.id.immediate_promotion_copy_code).performClick();
		SignIn.idle();
		assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
		// The clipboard's first item must hold the same referral code that is shown.
		assertEquals(referralCode, ((ClipboardManager) promotion.getSystemService(Context.CLIPBOARD_SERVICE))
				.getPrimaryClip().getItemAt(0).getText().toString());

		promotion.findViewById(R.id.immediate_promotion_other_mode).performClick();
		// The other-mode button opens a ShareDialog; the test ends once that dialog shows.
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing();
			}
		}, "no share dialog");
	}

	@Test
	public void promotionDetailFiltersTheReferredUsersByLevel() {
		HomePageActivity home = SignIn.signIn();
		View tab = openShareTab(home);
		awaitText((TextView) tab.findViewById(R.id.yes_vip_commissioner_ratio_text), "0.05%");

		// Tapping the rank row opens the promotion detail activity.
		tab.findViewById(R.id.yes_vip_rank_lay).performClick();
		Activity detail = SignIn.next(home);
		final ViewGroup levels = (ViewGroup) detail.findViewById(R.id.flex_radio_group);
		// The level buttons are added only after the reply comes in, so the test waits for any
		// child.
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return levels.getChildCount() > 0;
			}
		}, "no levels");
		// texts appends each leaf's text followed by a space, so the string ends with a space; 2
		// users in all, one a non-member and one a commissioner.
		assertEquals("全部2人 非会员1人 专员1人 经理0人 银行家0人 ", texts(levels));
		ListView list = (ListView) detail.findViewById(R.id.spread_detail_list_view);
		// Before any filter, the adapter holds both referred users.
		assertEquals(2, list.getAdapter().getCount());

		// Child 2 is the third level button, the commissioner level.
		levels.getChildAt(2).performClick();
		// populateItems lays out the list's rows, so getChildCount counts the rows shown, here
		// only the commissioner.
		shadowOf(list).populateItems();
		assertEquals(1, list.getChildCount());
		assertTrue(texts(list).startsWith("李明便利店 138****8003 专员 "));
		// Checking another level unchecks the All button, so only one level stays selected.
		assertFalse(((RadioButton) levels.getChildAt(0)).isChecked());
		levels.getChildAt(3).performClick();
		// Child 3 is the manager level, which has 0 users, so the adapter becomes empty.
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	public void membershipPaidThroughAlipayStaysUnpaid() {
		// Signs in as the non-member user, so the open button leads to payment rather than to
		// sign-in.
		View tab = signInFromShareTab(StubServer.NON_MEMBER_USER_NAME);
		awaitText((TextView) tab.findViewById(R.id.open_vip_need_money_text), "您需支付99.00元开通会员");

		tab.findViewById(R.id.open_vip_right_now_btn).performClick();
		// The payment choices are in a popup window; picking Alipay closes it.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		popup.getContentView().findViewById(R.id.open_vip_zhifubao_type_lay).performClick();
		assertFalse(popup.isShowing());

		// Alipay's stand-in answers unpaid; the tab asks the server every two seconds whether the
		// user has become a member, and gives up after a while.
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				// Each poll moves the main looper's clock two seconds, which runs the tab's
				// delayed checks with no real waiting; the wait ends when the give-up toast shows.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
				return "暂未查到支付结果，请稍后下拉刷新".equals(ShadowToast.getTextOfLatestToast());
			}
		}, "the pay result was not given up");
		// After giving up, the tab still shows the non-member block.
		assertEquals(View.VISIBLE, tab.findViewById(R.id.no_open_vip_include).getVisibility());
	}

	@Test
	public void membershipPaidByCardOpensThePayPage() {
		View tab = signInFromShareTab(StubServer.NON_MEMBER_USER_NAME);
		awaitText((TextView) tab.findViewById(R.id.open_vip_need_money_text), "您需支付99.00元开通会员");

		tab.findViewById(R.id.open_vip_right_now_btn).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.open_vip_credit_type_lay).performClick();
		// The tab's context is the home activity, and the pay page is started from it.
		final Activity home = (Activity) tab.getContext();
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				// peek leaves the intent queued, so getNextStartedActivity below still returns it.
				return shadowOf(home).peekNextStartedActivity() != null;
			}
		}, "no pay page");
		Intent payPage = shadowOf(home).getNextStartedActivity();
		// The pay page is started by an action ending in WebViewActivity.kb rather than by
		// component, with a card pay URL that carries the order id.
		assertTrue(payPage.getAction().endsWith("WebViewActivity.kb"));
		assertTrue(payPage.getStringExtra("url").contains("/pay/card?orderId="));
	}

	/**
	 * Starts from the launcher, taps the open button of the share tab while logged out, signs in as
	 * the user on the screens that opens, and gives the share tab of the home page it ends on.
	 */
	private static View signInFromShareTab(String userName) {
		HomePageActivity home = SignIn.startFromLauncher();
		// This tap, made while logged out, starts the sign-in screens.
		openShareTab(home).findViewById(R.id.open_vip_right_now_btn).performClick();
		// SignIn.follow takes the sign-in screen and returns the home page the flow ends on; the
		// tab is opened again on that page.
		return openShareTab(SignIn.follow(SignIn.next(home), userName, StubServer.DEMO_PASSWORD));
	}

	private static View openShareTab(HomePageActivity home) {
		((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
		// Idling runs the fragment transaction so the ShareFragment exists before the lookup;
		// without it the lookup gives null and getView would throw.
		SignIn.idle();
		return home.getSupportFragmentManager().findFragmentByTag(ShareFragment.class.getName()).getView();
	}

	private static void awaitText(final TextView view, final String text) {
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				// Polled by SignIn.await until the view's text equals the expected text exactly.
				return text.equals(view.getText().toString());
			}
		}, "never showed " + text + ", shows " + view.getText());
	}

	private static String texts(ViewGroup group) {
		StringBuilder texts = new StringBuilder();
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			// Leaves must be TextViews; any other view that is not a group would throw
			// ClassCastException.
			texts.append(child instanceof ViewGroup ? texts((ViewGroup) child) : ((TextView) child).getText() + " ");
		}
		return texts.toString();
	}

	private static String text(View tab, int id) {
		// Throws ClassCastException if the id names a view that is not a TextView.
		return ((TextView) tab.findViewById(id)).getText().toString();
	}
}
