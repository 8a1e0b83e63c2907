/*
 * Walks real-name onboarding end to end under Robolectric: personal details, the liveness screen
 * answered with camera pictures, the credential photo wall, the company page, the settle card and
 * bank city, then the result page. Separate tests cover a failed liveness check, rejected ID
 * numbers, a credit card offered as settle card, and a later resubmission of requested papers.
 * MediaScanner is registered under the media store authority before each test so camera requests
 * get a file address. Most helpers follow one pattern: wait for the page to start an activity,
 * take that intent, and hand a result back through shadowOf.
 */
package me.andpay.oem.kb.biz.seb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.AdapterView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.megvii.livenessdetection.LivenessDetector;

import me.andpay.facepp.FaceDetectActivity;
import me.andpay.facepp.view.DetectAnimView;
import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.biz.scan.CardFrames;
import me.andpay.oem.kb.biz.scan.ScanBankCardActivity;
import me.andpay.oem.kb.biz.seb.activity.CredentialsPhotoActivity;
import me.andpay.oem.kb.biz.seb.activity.FaceppResultActivity;
import me.andpay.oem.kb.biz.seb.activity.InputCardNumberActivity;
import me.andpay.oem.kb.biz.seb.activity.RealNameResultActivity;
import me.andpay.oem.kb.biz.seb.activity.RegisterPersonalActivity;
import me.andpay.oem.kb.biz.seb.activity.SelectAccountActivity;
import me.andpay.oem.kb.biz.seb.activity.SelectCityActivity;
import me.andpay.oem.kb.biz.seb.model.CredentialPhotoModel;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.oem.kb.dao.model.District;
import me.andpay.stub.server.StubServer;

/**
 * Real-name onboarding, started from the home page by a merchant that isn't real-named yet: the
 * person and the liveness detection, the photos, the business address, the settle account, and the
 * papers the review asks for afterwards. The test plays the camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CardFrames.StillCamera.class)
public class RealNameTest {

	/**
	 * The ID number typed in the flows that are meant to pass; the refusal test types variations
	 * of it.
	 */
	private static final String ID_NO = "110105199003071239";

	@Rule
	public SignIn signIn = new SignIn();

	/**
	 * The device's media store, as far as a camera request needs it: a file the camera is to write
	 * is scanned in under its own address.
	 */
	public static class MediaScanner extends ContentProvider {

		/**
		 * Builds a file URI from arg and returns it under EXTRA_STREAM, so a caller asking for a
		 * path gets that path back as a URI. Every other operation returns null or 0.
		 */
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}
	}

	@Before
	public void installMediaStore() throws ReflectiveOperationException {
		// Registers MediaScanner under MediaStore.AUTHORITY for the application of this test.
		Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
		// The file provider keeps the folders of the first test's app, which each test makes anew.
		Field folders = FileProvider.class.getDeclaredField("sCache");
		// get(null) works because the field is static, which is why it outlives each test;
		// setAccessible lets reflection read it whatever its access.
		folders.setAccessible(true);
		((Map<?, ?>) folders.get(null)).clear();
	}

	/**
	 * Signs in and taps the home page's add-card button, which needs a real-named merchant.
	 */
	private static HomePageActivity tapAddCard(String user) {
		// Logs in with the demo password and follows through to the home page. The wait covers the
		// footer button not being in the layout yet.
		HomePageActivity home = SignIn.follow(SignIn.loginScreen(user), user, StubServer.DEMO_PASSWORD);
		SignIn.await(() -> home.findViewById(R.id.tv_footer_add_card) != null, "no add-card button");
		home.findViewById(R.id.tv_footer_add_card).performClick();
		return home;
	}

	private static RegisterPersonalActivity openRealName() {
		// A new user is not real-named yet, so the add-card tap leads on to the personal page,
		// which the cast checks.
		return (RegisterPersonalActivity) SignIn.next(tapAddCard(StubServer.NEW_USER_NAME));
	}

	private static void typePerson(RegisterPersonalActivity page, String name, String idNo) {
		((TextView) page.findViewById(R.id.biz_register_personal_name_edit)).setText(name);
		((TextView) page.findViewById(R.id.biz_register_personal_identity_edit)).setText(idNo);
		page.findViewById(R.id.biz_register_personal_next_step_btn).performClick();
	}

	private static void confirmDialog() {
		// Clicks the sure button of the most recent dialog; if that dialog has no such button,
		// findViewById returns null and the click throws.
		ShadowDialog.getLatestDialog().findViewById(R.id.com_operation_dialog_sure_btn).performClick();
	}

	private static void awaitPrompt(final String text) {
		SignIn.await(() -> {
			// The latest dialog may not be the prompt yet, so a missing view or different text
			// keeps the wait going instead of failing.
			TextView prompt = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.com_prompt_dialog_tv);
			return prompt != null && text.equals(prompt.getText().toString());
		}, "no prompt " + text);
	}

	private static Intent cameraAsked(Activity page) {
		// Consumes the start-for-result record and checks it is an image capture. It also takes
		// the same intent off the plain started-activity queue, so both queues are empty for the
		// next request.
		SignIn.await(() -> shadowOf(page).peekNextStartedActivityForResult() != null, "no camera asked for");
		Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		assertEquals(camera, shadowOf(page).getNextStartedActivity());
		return camera;
	}

	/**
	 * Answers the camera the page asked for with a picture.
	 */
	private static void takePicture(Activity page) throws IOException {
		Intent camera = cameraAsked(page);
		// The page chose the picture's destination through EXTRA_OUTPUT. A 64 by 48 all-black JPEG
		// is written there through the content resolver, so the page has a real image to read.
		Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		OutputStream out = page.getContentResolver().openOutputStream(output);
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", out);
		out.close();
		// A null data intent matches a camera that wrote to EXTRA_OUTPUT and returned nothing
		// else.
		shadowOf(page).receiveResult(camera, Activity.RESULT_OK, null);
	}

	/**
	 * Taps the photo wall's cell of the type.
	 */
	private static CredentialPhotoModel tap(CredentialsPhotoActivity page, String photoType) {
		AdapterView<?> grid = (AdapterView<?>) page.findViewById(R.id.com_credentials_photo_grid);
		// Searches the adapter's items for the photo type; the index found is passed as both
		// position and id to performItemClick.
		int position = 0;
		while (!photoType.equals(((CredentialPhotoModel) grid.getAdapter().getItem(position)).getPhotoType())) {
			position++;
		}
		grid.performItemClick(null, position, position);
		// Returns the cell's model, whose status awaitUpload later polls.
		return (CredentialPhotoModel) grid.getAdapter().getItem(position);
	}

	private static void awaitUpload(CredentialPhotoModel cell) {
		SignIn.await(() -> cell.getStatus() == CredentialPhotoModel.PhotoStatus.success, "photo " + cell.getPhotoType() + " not uploaded");
	}

	/**
	 * Taps the photo wall's cell of the type, takes its picture and waits for the upload.
	 */
	private static void shoot(CredentialsPhotoActivity page, String photoType) throws IOException {
		CredentialPhotoModel cell = tap(page, photoType);
		// The cell is tapped first, so the page asks for the camera; takePicture then waits for
		// that request.
		takePicture(page);
		awaitUpload(cell);
	}

	private static <T extends Activity> ActivityController<T> openNext(Activity page, Class<T> type) {
		// Robolectric records started activities but does not launch them, so the next screen is
		// built from the recorded intent and set up here.
		SignIn.await(() -> shadowOf(page).peekNextStartedActivity() != null, "no screen opened");
		return Robolectric.buildActivity(type, shadowOf(page).getNextStartedActivity()).setup();
	}

	private static void pick(SelectCityActivity page, String name) {
		int position = 0;
		// Reads the page's sourceDateList and sortListView directly. Each call searches the list
		// as it stands at that moment, so consecutive picks see whatever list the previous pick
		// left.
		for (District district : page.sourceDateList) {
			if (district.getName().equals(name)) {
				page.sortListView.performItemClick(null, position, position);
				return;
			}
			position++;
		}
		// Reached only when no district in the current list has the name.
		throw new AssertionError("no " + name);
	}

	private static void locateAt(double latitude, double longitude) {
		// Grants fine location and gives the enabled network provider a last known fix stamped
		// now.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE);
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		fix.setTime(System.currentTimeMillis());
		shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
	}

	@Test
	public void theFlowRunsFromTheHomePageToTheResultPage() throws IOException {
		// The location is set before the flow starts, so it is in place when the later pages run.
		locateAt(31.2400, 121.4990);
		RegisterPersonalActivity personal = openRealName();
		typePerson(personal, "张三", ID_NO);
		confirmDialog();

		ActivityController<FaceDetectActivity> detection = openNext(personal, FaceDetectActivity.class);
		DetectAnimView prompt = (DetectAnimView) detection.get().findViewById(R.id.facepp_detect_anim_view);
		assertEquals("左右摇头", prompt.getActionName(LivenessDetector.ACTION_YAW));
		assertEquals("缓慢点头", prompt.getActionName(LivenessDetector.ACTION_PITCH));
		// The capture target must be a content URI; the FileProvider reset in installMediaStore
		// keeps that provider's folders in step with this test's app.
		assertEquals("content", ((Uri) shadowOf(detection.get()).peekNextStartedActivityForResult().intent
				.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
		// Four pictures answer four camera requests. Recreating before the third checks that the
		// recreated activity asks for the remaining pictures.
		for (int i = 0; i < 4; i++) {
			if (i == 2) {
				// Turned while the camera is in front, the screen keeps the detection's progress.
				detection.recreate();
			}
			takePicture(detection.get());
		}
		// The liveness result is looked for as a screen started from the personal page.
		FaceppResultActivity liveness = (FaceppResultActivity) SignIn.next(personal);
		assertEquals("验证成功", ((TextView) liveness.findViewById(R.id.title_tv)).getText().toString());

		liveness.findViewById(R.id.detect_next_btn).performClick();
		CredentialsPhotoActivity photos = (CredentialsPhotoActivity) SignIn.next(liveness);
		photos.findViewById(R.id.biz_credential_photos_next_step_btn).performClick();
		// Pressing next before any photo is taken must give the missing-photos prompt; the photo
		// types 08, 10 and 16 are then supplied.
		awaitPrompt("请先上传全部所需的照片");
		shoot(photos, "08");
		shoot(photos, "10");
		// The credit card's photo is taken in the card frame of the app's scanner, cut out and uploaded.
		CredentialPhotoModel creditCard = tap(photos, "16");
		ShadowActivity.IntentForResult capture = shadowOf(photos).getNextStartedActivityForResult();
		// The scanner is started for result with request code 1016. The same intent is also taken
		// off the plain started queue, so later lookups see only newer screens.
		assertEquals(1016, capture.requestCode);
		assertEquals(capture.intent, shadowOf(photos).getNextStartedActivity());
		ScanBankCardActivity scanner = Robolectric.buildActivity(ScanBankCardActivity.class, capture.intent).setup().get();
		assertEquals("请将信用卡正面放入框内，并对齐边缘，点击拍照",
				((TextView) scanner.findViewById(R.id.scan_bank_card_hint)).getText().toString());
		assertTrue(scanner.findViewById(R.id.view_detect_bank).isShown());
		CardFrames.showPreview(scanner.defaultTextureView);
		scanner.findViewById(R.id.scan_bank_card_take_photo).performClick();
		SignIn.await(scanner::isFinishing, "no credit card photo");
		// Robolectric does not pass results between activities it built separately, so the
		// scanner's result code and intent are handed back to the photo wall by hand.
		shadowOf(photos).receiveResult(capture.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
		awaitUpload(creditCard);
		photos.findViewById(R.id.biz_credential_photos_next_step_btn).performClick();

		Activity company = SignIn.next(photos);
		company.findViewById(R.id.biz_register_company_next_step_btn).performClick();
		ActivityController<SelectAccountActivity> account = openNext(company, SelectAccountActivity.class);

		account.get().findViewById(R.id.biz_select_account_number_lay).performClick();
		InputCardNumberActivity card = (InputCardNumberActivity) SignIn.next(account.get());
		SignIn.enter(card, R.id.biz_input_card_number_edit, "6222021000123456781", R.id.biz_input_card_sure_btn);
		SignIn.await(card::isFinishing, "card not taken");
		// The return to the account page is played by pause and resume, since the finished card
		// screen does not bring it back by itself.
		account.pause().resume();

		account.get().findViewById(R.id.biz_select_bank_city_lay).performClick();
		SelectCityActivity city = (SelectCityActivity) SignIn.next(account.get());
		// Three picks go down from province to city to district; after the district the city
		// screen is finishing.
		pick(city, "浙江省");
		pick(city, "杭州市");
		pick(city, "西湖区");
		assertTrue(city.isFinishing());
		account.pause().resume();
		assertEquals("浙江省杭州市西湖区", ((TextView) account.get().findViewById(R.id.biz_select_bank_city_text)).getText().toString());

		account.get().findViewById(R.id.biz_select_account_agreetment_checkbox).performClick();
		account.get().findViewById(R.id.biz_select_account_next_step_btn).performClick();
		RealNameResultActivity result = (RealNameResultActivity) SignIn.next(account.get());
		// The flow ends with the party's apply status in the app context set to "1".
		assertEquals("1", ((PartyInfo) result.getAppContext().getAttribute("party")).getApplyStatus());
	}

	@Test
	public void withoutALivenessPassTheIdCardPhotosAreAskedFor() throws IOException {
		RegisterPersonalActivity personal = openRealName();
		typePerson(personal, "张三", ID_NO);
		confirmDialog();
		Activity detection = SignIn.next(personal);
		takePicture(detection);
		// The first camera request gets a picture and the second is cancelled, which ends
		// detection without a pass.
		shadowOf(detection).receiveResult(cameraAsked(detection), Activity.RESULT_CANCELED, null);

		FaceppResultActivity liveness = (FaceppResultActivity) SignIn.next(personal);
		assertEquals("验证失败", ((TextView) liveness.findViewById(R.id.title_tv)).getText().toString());
		liveness.findViewById(R.id.detect_exit_btn).performClick();

		CredentialsPhotoActivity photos = (CredentialsPhotoActivity) SignIn.next(liveness);
		AdapterView<?> grid = (AdapterView<?>) photos.findViewById(R.id.com_credentials_photo_grid);
		StringBuilder types = new StringBuilder();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			types.append(((CredentialPhotoModel) grid.getAdapter().getItem(i)).getPhotoType()).append(' ');
		}
		// The trailing space comes from appending one after every type, six types in this order.
		assertEquals("01 08 13 10 16 09 ", types.toString());
	}

	@Test
	public void aWrongIdNumberIsRefused() {
		RegisterPersonalActivity personal = openRealName();

		// The first number is refused at once. The second passes the confirm dialog and is then
		// refused with a different prompt, and no next screen is started.
		typePerson(personal, "张三", "110105199003071230");
		awaitPrompt("身份证号码输入有误");

		typePerson(personal, "张三", "110105199002301231");
		confirmDialog();
		awaitPrompt("身份证号中的出生日期不正确");
		assertNull(shadowOf(personal).getNextStartedActivity());

		// A "*" typed for the final X is taken as X, and blanks are dropped.
		typePerson(personal, "张三", "110105 19900307101*");
		// The confirm dialog shows the number as normalised, which is where the handling of blanks
		// and "*" becomes visible.
		assertEquals("姓名：张三\n身份证号：11010519900307101X", ((TextView) ShadowDialog.getLatestDialog()
				.findViewById(R.id.com_operation_dialog_msg_tv)).getText().toString());
	}

	@Test
	public void aCreditCardIsRefusedAsTheSettleCard() {
		RegisterPersonalActivity personal = openRealName();
		// The card input screen is built directly from the personal page instead of being reached
		// through the flow.
		InputCardNumberActivity card = Robolectric.buildActivity(InputCardNumberActivity.class,
				new Intent(personal, InputCardNumberActivity.class)).setup().get();

		SignIn.enter(card, R.id.biz_input_card_number_edit, "6253301000123456787", R.id.biz_input_card_sure_btn);
		awaitPrompt("很抱歉，收款账户只支持储蓄卡");
		assertFalse(card.isFinishing());
		// After the refusal the cached context still holds no settle account number.
		assertNull(ScopeDataRepository.singleton().getCacheData(ExpandBusinessContext.class).getSettleAccountNo());
	}

	@Test
	public void thePapersAskedForAreResubmitted() throws IOException {
		// This user's review asks for more papers; the dialog text is matched only by its ending,
		// so any text before it may differ.
		HomePageActivity home = tapAddCard(StubServer.PAPERS_USER_NAME);
		SignIn.await(() -> {
			TextView msg = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.com_operation_dialog_msg_tv);
			return msg != null && msg.getText().toString().endsWith("请补充上传结算银行卡正面照片");
		}, "no papers asked for");
		confirmDialog();

		CredentialsPhotoActivity photos = (CredentialsPhotoActivity) SignIn.next(home);
		// Only the one requested photo appears on the wall.
		assertEquals(1, ((AdapterView<?>) photos.findViewById(R.id.com_credentials_photo_grid)).getAdapter().getCount());
		shoot(photos, "10");
		photos.findViewById(R.id.biz_credential_photos_next_step_btn).performClick();
		assertEquals(RealNameResultActivity.class, SignIn.next(photos).getClass());
		// The status is read from the home page's app context and may change only after the result
		// page opens, hence the wait.
		SignIn.await(() -> "1".equals(((PartyInfo) home.getAppContext().getAttribute("party")).getApplyStatus()),
				"the party is not normal");
	}
}
