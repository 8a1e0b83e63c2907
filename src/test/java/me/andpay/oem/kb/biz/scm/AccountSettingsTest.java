/*
 * Drives the Me tab's settings screens under Robolectric against the server held by the signIn
 * rule, whose state (password, phone codes, referral codes, published app versions) the tests set
 * and read back. Started activities are only recorded, so openFromMe and awaitStarted take the
 * started intent and build the next screen from it. Results go back up by hand: either
 * receiveResult copies a finished child's result code and intent into its parent, or
 * controller.pause().resume() makes an open parent refresh itself. Requests run asynchronously, so
 * the helpers poll with SignIn.await for a toast, a text, a dialog or a started intent rather than
 * asserting at once.
 */
package me.andpay.oem.kb.biz.scm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import me.andpay.ac.term.api.accs.model.PageDisplayConfig;
import me.andpay.ac.term.api.vas.txn.model.transfer.VasBank;
import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.biz.scm.activity.AccountSafeActivity;
import me.andpay.oem.kb.biz.scm.activity.AddressChangeActivity;
import me.andpay.oem.kb.biz.scm.activity.ChangePhoneActivity;
import me.andpay.oem.kb.biz.scm.activity.MoreSetActivity;
import me.andpay.oem.kb.biz.scm.activity.MyDetailActivity;
import me.andpay.oem.kb.biz.scm.activity.MyRefereeActivity;
import me.andpay.oem.kb.biz.scm.activity.ScmChangeAccountActivity;
import me.andpay.oem.kb.biz.scm.activity.ScmChangePwdActivity;
import me.andpay.oem.kb.biz.scm.callback.PageDisplayConfigCallback;
import me.andpay.oem.kb.biz.scm.pageconfig.MainDisplayConfigHelper;
import me.andpay.oem.kb.biz.seb.activity.SelectCityActivity;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.common.activity.BankListActivity;
import me.andpay.oem.kb.common.activity.SupportBanksActivity;
import me.andpay.oem.kb.common.constant.AposContext;
import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.oem.kb.common.update.UpdateAppUtil;
import me.andpay.oem.kb.dao.model.District;
import me.andpay.stub.server.StubServer;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.util.PackageUtil;
import me.andpay.timobileframework.util.RoboGuiceUtil;

/**
 * The account settings reached from the Me tab: account safety (password and phone, behind the
 * login password), my details (address, referrer, settlement account and the bank lists), and more
 * settings, whose version check downloads a newer published version and hands it to the installer
 * (by itself on Wi-Fi, when the user chose so).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

	/**
	 * The number the phone change moves to; typed into the field it shows as "139 0013 9000", and
	 * SignIn.code reads back what was sent to it.
	 */
	private static final String NEW_PHONE = "13900139000";

	/**
	 * Its server() is used to publish app versions and look up referral codes before the screens
	 * ask for them.
	 */
	@Rule
	public SignIn signIn = new SignIn();

	/**
	 * Taps the Me tab's row on the home page; the started screen's controller.
	 */
	private static <T extends Activity> ActivityController<T> openFromMe(HomePageActivity home, int rowId, Class<T> type) {
		((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
		// Lets the work queued by the tab switch run, so that the row is in place before it is
		// tapped.
		SignIn.idle();
		home.findViewById(rowId).performClick();
		// The home page only recorded the start, so the screen is built from that intent and set
		// up through resume.
		return Robolectric.buildActivity(type, awaitStarted(home)).setup();
	}

	private static Intent awaitStarted(final Activity page) {
		// A one-element array, because the anonymous Callable cannot assign to a local variable of
		// the enclosing method.
		final Intent[] started = new Intent[1];
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				// getNextStartedActivity removes the intent it returns, so each wait finds the
				// next start after the ones already taken.
				started[0] = shadowOf(page).getNextStartedActivity();
				return started[0] != null;
			}
		}, page.getClass().getSimpleName() + " opened no screen");
		return started[0];
	}

	/**
	 * Waits for a dialog holding a view of that id, and returns it.
	 */
	private static Dialog awaitDialog(final int viewId) {
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				Dialog dialog = ShadowDialog.getLatestDialog();
				// Waits on the latest dialog only, and only while it is showing and holds the
				// view, so an earlier dialog left open does not match.
				return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null;
			}
		}, "no dialog with the view " + viewId);
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * Taps the row, types the password into the dialog it opens and confirms.
	 */
	private static void confirmPassword(Activity page, int rowId, String password) {
		page.findViewById(rowId).performClick();
		// The dialog is read straight after the tap without waiting, so the row must open it
		// before performClick returns.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((TextView) dialog.findViewById(R.id.trm_refund_dialog_pwd_ev)).setText(password);
		dialog.findViewById(R.id.trm_txn_refund_sure_btn).performClick();
	}

	/**
	 * setText runs the field's text watchers as typing would, which is why the phone field
	 * reformats what is typed.
	 */
	private static void type(Activity page, int fieldId, String text) {
		((TextView) page.findViewById(fieldId)).setText(text);
	}

	private static String text(Activity page, int viewId) {
		return ((TextView) page.findViewById(viewId)).getText().toString();
	}

	private static String text(Dialog dialog, int viewId) {
		return ((TextView) dialog.findViewById(viewId)).getText().toString();
	}

	private static void awaitToast(final String text) {
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				// Matches the latest toast only; one already showing the same text would end the
				// wait at once.
				return text.equals(ShadowToast.getTextOfLatestToast());
			}
		}, "no toast " + text);
	}

	private static void awaitText(final Activity page, final int viewId, final String text) {
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return text.equals(text(page, viewId));
			}
		}, "no text " + text);
	}

	/**
	 * Taps the named rows of a list (of districts or of banks), one after the other.
	 */
	private static void pick(ListView list, String... names) {
		for (String name : names) {
			// Position stays -1 until a row's shown name equals the name; the loop condition then
			// stops the search at that first match.
			int position = -1;
			for (int i = 0; i < list.getAdapter().getCount() && position < 0; i++) {
				Object item = list.getAdapter().getItem(i);
				// District rows show their name; any other row is taken as a Pair whose second
				// element is a VasBank, shown by its bank name.
				Object shown = item instanceof District ? ((District) item).getName()
						: ((VasBank) ((Pair<?, ?>) item).second).getBankName();
				position = name.equals(shown) ? i : -1;
			}
			// Fails with the missing name instead of tapping position -1.
			assertTrue("no row " + name, position >= 0);
			// Each name is looked up afresh after the previous tap, so the city list is walked
			// province, then city, then district.
			list.performItemClick(null, position, position);
		}
	}

	@Test
	public void passwordChangeStoresTheNewPassword() {
		AccountSafeActivity safe = openFromMe(SignIn.signIn(), R.id.layout_me_account_safe, AccountSafeActivity.class).get();
		// The correct login password lets the row open the change screen, taken with SignIn.next.
		confirmPassword(safe, R.id.scm_safe_modify_password_lay, StubServer.DEMO_PASSWORD);
		ScmChangePwdActivity change = (ScmChangePwdActivity) SignIn.next(safe);

		type(change, R.id.scm_change_pwd_old_edit, StubServer.DEMO_PASSWORD);
		type(change, R.id.scm_change_pwd_new_edit, "Better5678");
		type(change, R.id.scm_change_pwd_repeat_edit, "Better5678");
		change.findViewById(R.id.scm_change_pwd_submit_btn).performClick();

		awaitToast("密码修改成功");
		assertTrue(change.isFinishing());
		// The old password no longer opens the change.
		confirmPassword(safe, R.id.scm_safe_modify_password_lay, StubServer.DEMO_PASSWORD);
		awaitToast("密码错误，请重试");
	}

	@Test
	public void wrongPasswordsAreRefused() {
		AccountSafeActivity safe = openFromMe(SignIn.signIn(), R.id.layout_me_account_safe, AccountSafeActivity.class).get();
		// A wrong password on the phone row opens nothing: the toast shows and no screen is
		// started.
		confirmPassword(safe, R.id.scm_safe_phone_lay, "Wrong0000");
		awaitToast("密码错误，请重试");
		assertNull(shadowOf(safe).getNextStartedActivity());

		confirmPassword(safe, R.id.scm_safe_modify_password_lay, StubServer.DEMO_PASSWORD);
		ScmChangePwdActivity change = (ScmChangePwdActivity) SignIn.next(safe);
		// The form's own check of the old password fails on the server side and keeps the change
		// screen open behind a dialog.
		type(change, R.id.scm_change_pwd_old_edit, "Wrong0000");
		type(change, R.id.scm_change_pwd_new_edit, "Better5678");
		type(change, R.id.scm_change_pwd_repeat_edit, "Better5678");
		change.findViewById(R.id.scm_change_pwd_submit_btn).performClick();

		SignIn.awaitDialog("原密码不正确");
		assertFalse(change.isFinishing());
	}

	@Test
	public void phoneChangeRenamesTheUser() {
		AccountSafeActivity safe = openFromMe(SignIn.signIn(), R.id.layout_me_account_safe, AccountSafeActivity.class).get();
		confirmPassword(safe, R.id.scm_safe_phone_lay, StubServer.DEMO_PASSWORD);
		ChangePhoneActivity change = (ChangePhoneActivity) SignIn.next(safe);

		type(change, R.id.scm_change_phone_new_edit, NEW_PHONE);
		assertEquals("139 0013 9000", text(change, R.id.scm_change_phone_new_edit));
		change.findViewById(R.id.scm_change_phone_send_code_btn).performClick();
		awaitToast(change.getString(R.string.scm_change_phone_code_sent_str));

		// The code sent to the new number is typed back; a successful change makes the new number
		// the remembered login user.
		type(change, R.id.scm_change_phone_code_edit, SignIn.code(NEW_PHONE));
		change.findViewById(R.id.scm_change_phone_submit_btn).performClick();
		awaitToast("手机号已更换，请使用新手机号登录");
		assertEquals(NEW_PHONE, change.getAppConfig().getAttribute("login_his_user"));
	}

	@Test
	public void phoneChangeLimitsVoiceCodesAndRefusesAWrongCode() {
		AccountSafeActivity safe = openFromMe(SignIn.signIn(), R.id.layout_me_account_safe, AccountSafeActivity.class).get();
		confirmPassword(safe, R.id.scm_safe_phone_lay, StubServer.DEMO_PASSWORD);
		ChangePhoneActivity change = (ChangePhoneActivity) SignIn.next(safe);
		type(change, R.id.scm_change_phone_new_edit, NEW_PHONE);

		change.findViewById(R.id.scm_change_phone_voice_tv).performClick();
		// Confirming the voice-code prompt is what sends the call; the wait ends when the server
		// has recorded a code for the number.
		ShadowDialog.getLatestDialog().findViewById(R.id.com_prompt_sure_btn).performClick();
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return !SignIn.codes(NEW_PHONE).isEmpty();
			}
		}, "no voice code was sent");
		// A second call within two minutes is refused.
		change.findViewById(R.id.scm_change_phone_voice_tv).performClick();
		SignIn.awaitDialog("操作频繁，请稍后重试");

		// Types whichever of two codes differs from the one sent: if "123456" was sent, "654321"
		// is typed, otherwise "123456".
		type(change, R.id.scm_change_phone_code_edit, SignIn.code(NEW_PHONE).equals("123456") ? "654321" : "123456");
		change.findViewById(R.id.scm_change_phone_submit_btn).performClick();
		SignIn.awaitDialog("验证码错误或已过期");
		// A refused code leaves the remembered login user as before.
		assertEquals(StubServer.DEMO_USER_NAME, change.getAppConfig().getAttribute("login_his_user"));
	}

	@Test
	public void addressChangeIsStored() {
		MyDetailActivity detail = openFromMe(SignIn.signIn(), R.id.layout_me_detail, MyDetailActivity.class).get();
		// The details page loads the address from the server after opening.
		awaitText(detail, R.id.scm_my_detail_address_text, "上海市演示路1号");

		// Changing the address sits behind the login password too.
		confirmPassword(detail, R.id.scm_my_detail_address_lay, StubServer.DEMO_PASSWORD);
		Intent addressIntent = awaitStarted(detail);
		AddressChangeActivity address = Robolectric.buildActivity(AddressChangeActivity.class, addressIntent).setup().get();
		assertEquals("上海市演示路1号", text(address, R.id.scm_address_old_name_text));

		// The real-name flow leaves its context cached; the city still comes back to this page.
		ExpandBusinessContext onboarding = new ExpandBusinessContext();
		onboarding.setSelectCityType(ExpandBusinessContext.SELECTCITY_TYPE_ADDRESS);
		ScopeDataRepository.singleton().cacheData(onboarding);
		address.findViewById(R.id.scm_address_city_lay).performClick();
		SelectCityActivity city = (SelectCityActivity) SignIn.next(address);
		// Three taps pick the province, city and district; the city screen finishes after the
		// last.
		pick(city.sortListView, "浙江省", "杭州市", "西湖区");
		assertTrue(city.isFinishing());
		// Removed once the city is picked, so the cached onboarding context does not outlive this
		// step.
		ScopeDataRepository.singleton().removeCacheData(ExpandBusinessContext.class);
		// The city screen's own intent serves as the request when its result is passed back to the
		// address screen.
		shadowOf(address).receiveResult(city.getIntent(), shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
		assertEquals("浙江省杭州市西湖区", text(address, R.id.scm_address_city_text));

		type(address, R.id.scm_address_new_name_text, "文三路1号");
		address.findViewById(R.id.scm_address_change_btn).performClick();
		awaitToast("您已修改成功");
		// The address screen's result goes back to the details page, which joins city and street
		// into one line.
		shadowOf(detail).receiveResult(addressIntent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
		assertEquals("浙江省杭州市西湖区文三路1号", text(detail, R.id.scm_my_detail_address_text));

		// The server keeps it: a details page opened afresh reads it back.
		MyDetailActivity again = Robolectric.buildActivity(MyDetailActivity.class, detail.getIntent()).setup().get();
		// Dropping the cached settlement info means the address shown can only come from a new
		// read from the server.
		again.getAppContext().removeAttribute("partySettleInfo");
		awaitText(again, R.id.scm_my_detail_address_text, "浙江省杭州市西湖区文三路1号");
	}

	@Test
	public void refereeIsBoundOnce() {
		ActivityController<MyDetailActivity> controller = openFromMe(SignIn.signIn(), R.id.layout_me_detail,
				MyDetailActivity.class);
		MyDetailActivity detail = controller.get();
		// With no referrer bound, the row shows the empty text.
		assertEquals(detail.getString(R.string.scm_my_detail_referee_empty_str), text(detail, R.id.scm_my_detail_referee_text));

		detail.findViewById(R.id.scm_my_detail_referee_lay).performClick();
		MyRefereeActivity referee = (MyRefereeActivity) SignIn.next(detail);
		type(referee, R.id.scm_referee_code_edit, "NOSUCHCODE");
		referee.findViewById(R.id.scm_referee_submit_btn).performClick();
		// An unknown code is refused by the server with a dialog.
		SignIn.awaitDialog("推荐码不存在");

		// The code of another existing user, taken from the server, binds that user as referrer.
		type(referee, R.id.scm_referee_code_edit, signIn.server().referralCode(StubServer.CHAIN_USER_NAME));
		referee.findViewById(R.id.scm_referee_submit_btn).performClick();
		awaitToast(referee.getString(R.string.scm_referee_success_str));
		assertTrue(referee.isFinishing());

		// Pausing and resuming makes the details page fetch again and show the bound referrer's
		// name.
		controller.pause().resume();
		awaitText(detail, R.id.scm_my_detail_referee_text, StubServer.CHAIN_USER_NAME);
		// With a referrer bound, the arrow is hidden.
		assertEquals(View.GONE, detail.findViewById(R.id.scm_my_detail_referee_arrow).getVisibility());
		// With a referrer set, the row opens nothing.
		detail.findViewById(R.id.scm_my_detail_referee_lay).performClick();
		assertNull(shadowOf(detail).getNextStartedActivity());
	}

	@Test
	public void settlementAccountChangeThroughTheBankList() {
		ActivityController<MyDetailActivity> detailController = openFromMe(SignIn.signIn(), R.id.layout_me_detail,
				MyDetailActivity.class);
		MyDetailActivity detail = detailController.get();
		// Before the change the account shows as bank name with its last four digits.
		awaitText(detail, R.id.scm_my_detail_settle_account_text, "中国工商银行(尾号0000)");

		confirmPassword(detail, R.id.scm_my_detail_settle_account_lay, StubServer.DEMO_PASSWORD);
		ActivityController<ScmChangeAccountActivity> controller = Robolectric.buildActivity(ScmChangeAccountActivity.class,
				awaitStarted(detail)).setup();
		ScmChangeAccountActivity change = controller.get();
		assertEquals("演示用户", text(change, R.id.scm_change_account_holder_text));
		type(change, R.id.scm_change_account_no_edit, "6225880000000012346");

		change.findViewById(R.id.scm_change_account_bank_lay).performClick();
		final BankListActivity banks = (BankListActivity) SignIn.next(change);
		// The bank list is filled asynchronously, so rows can only be picked once its adapter is
		// set.
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return ((ListView) banks.findViewById(R.id.com_select_bank_list)).getAdapter() != null;
			}
		}, "no bank list");
		pick((ListView) banks.findViewById(R.id.com_select_bank_list), "招商银行");
		assertTrue(banks.isFinishing());

		change.findViewById(R.id.scm_change_account_city_lay).performClick();
		SelectCityActivity city = (SelectCityActivity) SignIn.next(change);
		pick(city.sortListView, "浙江省", "杭州市", "西湖区");
		assertTrue(city.isFinishing());
		// The bank and city screens finished without results being passed back; resuming is what
		// makes the change screen show what was picked.
		controller.pause().resume();
		assertEquals("招商银行", text(change, R.id.scm_change_account_bank_text));
		assertEquals("浙江省杭州市西湖区", text(change, R.id.scm_change_account_city_text));

		// The new account number ends in 2346, so once saved the details page shows the new bank
		// with "尾号2346".
		change.findViewById(R.id.scm_change_account_next_btn).performClick();
		awaitToast("结算账户已修改为招商银行");
		assertTrue(change.isFinishing());
		// The change screen is destroyed before the details page resumes and reads the new
		// account.
		controller.destroy();
		detailController.pause().resume();
		assertEquals("招商银行(尾号2346)", text(detail, R.id.scm_my_detail_settle_account_text));
	}

	@Test
	public void supportBanksListTheT0Issuers() {
		HomePageActivity home = SignIn.signIn();
		final SupportBanksActivity banks = Robolectric.buildActivity(SupportBanksActivity.class,
				new Intent(home, SupportBanksActivity.class)).setup().get();
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return banks.bankListView.getAdapter() != null;
			}
		}, "no bank list");
		// Six issuers come back; rows are numbered from 1 before the bank name.
		assertEquals(6, banks.bankListView.getAdapter().getCount());
		assertEquals("1.中国工商银行", banks.bankListView.getAdapter().getItem(0));
		// The progress layout is hidden once the list has loaded.
		assertEquals(View.GONE, banks.findViewById(R.id.com_progressing_layout).getVisibility());
	}

	@Test
	public void backgroundRefreshesFollowTheServer() {
		final HomePageActivity home = SignIn.signIn();
		((PartyInfo) home.getAppContext().getAttribute("party")).setPrivileges(new HashMap<String, String>());
		EventRequest status = home.generateSubmitRequest(home);
		status.open("/scm/refreshUserStatus.action", "syncUserStatus", EventRequest.Pattern.async);
		status.submit();
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				// Privilege "09" is the one the wait uses to show that the refresh read them
				// again.
				return ((PartyInfo) home.getAppContext().getAttribute("party")).getPrivileges().containsKey("09");
			}
		}, "the privileges were not read again");

		final List<List<PageDisplayConfig>> replies = new ArrayList<List<PageDisplayConfig>>();
		EventRequest query = home.generateSubmitRequest(home);
		query.open("/scm/pageDisplayConfig.action", "queryPageDisplayConfig", EventRequest.Pattern.async);
		// Asks only for the Me tab's items after login, with the app context's details added by
		// the helper.
		query.getSubmitData().put("queryPageDisplayParams", MainDisplayConfigHelper.buildQueryPageDisplayConfig(
				Collections.singleton("meItemsAfterLogin"), RoboGuiceUtil.getInjectObject(AposContext.class, home)));
		query.callBack(new PageDisplayConfigCallback() {
			public void querySuccess(List<PageDisplayConfig> pageDisplayConfigs) {
				replies.add(pageDisplayConfigs);
			}

			public void queryFailed(String errorMessage) {
				throw new AssertionError(errorMessage);
			}
		});
		query.submit();
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return !replies.isEmpty();
			}
		}, "no page display configs");
		// The stand-in configures none, so the app keeps the items it ships with.
		assertTrue(replies.get(0).isEmpty());
	}

	@Test
	public void newerVersionIsDownloadedAndInstalled() throws Exception {
		int installed = PackageUtil.getAppVersionCode(RuntimeEnvironment.getApplication());
		// Filled with i cast to a byte, so the values repeat 0 to 127 then -128 to -1, and a
		// download cut short or out of order would not match.
		byte[] apk = new byte[300000];
		for (int i = 0; i < apk.length; i++) {
			apk[i] = (byte) i;
		}
		// One version above the installed code, not forced, so the offer dialog with its update
		// button is shown.
		signIn.server().publishApp(installed + 1, "2.0", "更快的收款", false, apk);
		MoreSetActivity moreSet = openFromMe(SignIn.startFromLauncher(), R.id.layout_me_more_set,
				MoreSetActivity.class).get();

		moreSet.findViewById(R.id.scm_more_set_version_lay).performClick();
		Dialog offer = awaitDialog(R.id.update_btn);
		assertEquals("发现新版本：2.0", text(offer, R.id.top_new_version_tv));
		assertEquals("更快的收款", text(offer, R.id.com_update_info_tv));
		offer.findViewById(R.id.update_btn).performClick();

		Intent install = awaitStarted(moreSet);
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		// The installer is started with ACTION_VIEW and the package archive MIME type, on the
		// downloaded file.
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));

		// The package is kept: the next check offers to install it at once.
		moreSet.findViewById(R.id.scm_more_set_version_lay).performClick();
		// A second check finds the kept file and shows a dialog to install it; confirming starts
		// the installer on the same URI.
		awaitDialog(R.id.com_operation_dialog_sure_btn).findViewById(R.id.com_operation_dialog_sure_btn).performClick();
		assertEquals(install.getData(), awaitStarted(moreSet).getData());
	}

	/**
	 * Switches the device onto Wi-Fi or off it, and tells the app.
	 */
	private static void wifi(boolean on) {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// On is a connected Wi-Fi network; off leaves no active network at all.
		shadowOf(connectivity).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
		// The broadcast tells the app's connectivity receivers; idling lets them run before
		// returning.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		SignIn.idle();
	}

	@Test
	public void chosenWifiDownloadFollowsTheConnection() throws Exception {
		// All zero bytes; only its length is compared once saved.
		byte[] apk = new byte[8000000];
		signIn.server().publishApp(PackageUtil.getAppVersionCode(RuntimeEnvironment.getApplication()) + 1, "2.0",
				"更快的收款", false, apk);
		MoreSetActivity moreSet = openFromMe(SignIn.startFromLauncher(), R.id.layout_me_more_set,
				MoreSetActivity.class).get();
		// Ticks the option to download by itself on Wi-Fi, before the version check that finds the
		// new version.
		moreSet.findViewById(R.id.scm_more_set_wifi_download_cb).performClick();
		moreSet.findViewById(R.id.scm_more_set_version_lay).performClick();
		awaitDialog(R.id.update_btn);
		File saved = UpdateAppUtil.getDownloadAppFile(moreSet);

		// Wi-Fi comes and goes at once: the download it started is dropped.
		wifi(true);
		wifi(false);
		// Twenty rounds of 20 ms with idling in between give the dropped download time to show any
		// effect.
		for (int i = 0; i < 20; i++) {
			Thread.sleep(20);
			SignIn.idle();
		}
		assertNull(shadowOf(moreSet).getNextStartedActivity());
		// Neither an installer start nor a saved file may come from the download that Wi-Fi
		// dropped.
		assertFalse(saved.exists());

		wifi(true);
		// Wi-Fi coming back and staying starts the download again; the installer then gets the
		// saved file, complete to its length.
		assertEquals(saved.getAbsolutePath(), awaitStarted(moreSet).getData().getPath());
		assertEquals(apk.length, saved.length());
	}

	@Test
	public void forcedUpgradeOffersOnlyTheDownload() {
		// Published as forced, so the release note shows in a prompt whose only button is the
		// download.
		signIn.server().publishApp(PackageUtil.getAppVersionCode(RuntimeEnvironment.getApplication()) + 1, "2.0",
				"旧版本已停用", true, new byte[] { 1, 2, 3 });
		MoreSetActivity moreSet = openFromMe(SignIn.startFromLauncher(), R.id.layout_me_more_set,
				MoreSetActivity.class).get();

		moreSet.findViewById(R.id.scm_more_set_version_lay).performClick();
		Dialog prompt = awaitDialog(R.id.com_prompt_sure_btn);
		assertEquals("旧版本已停用", text(prompt, R.id.com_prompt_dialog_tv));
		prompt.findViewById(R.id.com_prompt_sure_btn).performClick();
		assertEquals(Intent.ACTION_VIEW, awaitStarted(moreSet).getAction());
	}

	@Test
	public void installedVersionIsTheNewest() {
		// The same version code as installed, so the check reports that the app is up to date.
		signIn.server().publishApp(PackageUtil.getAppVersionCode(RuntimeEnvironment.getApplication()), "1.0",
				"当前版本", false, new byte[] { 1 });
		MoreSetActivity moreSet = openFromMe(SignIn.startFromLauncher(), R.id.layout_me_more_set,
				MoreSetActivity.class).get();

		moreSet.findViewById(R.id.scm_more_set_version_lay).performClick();
		SignIn.awaitDialog("当前已是最新版本");
	}
}
