/*
 * Drives the ID card screen under Robolectric, with CardFrames.JpegEncoder standing in for
 * YuvImage's JPEG encoding so that preview frames can be turned into photos on the host. Each test
 * signs in, builds the screen through open() with a JSON-serialized OCRConfiguration, makes the
 * preview surface ready with CardFrames.showPreview, taps the capture button and then hands one
 * frame to the camera. awaitResult polls until the screen finishes and decodes its result extra.
 * The camera manager used for frames only exists once showPreview has fired the surface callback,
 * so showPreview must come before any tap or frame.
 */
package me.andpay.oem.kb.biz.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import me.andpay.ac.term.api.nglcs.service.basicInfo.VerifyIdCardBackResponse;
import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.mobile.camera.camera.CameraManager;
import me.andpay.mobile.ocr.constants.OCRBizTypes;
import me.andpay.mobile.ocr.model.OCRConfiguration;
import me.andpay.mobile.ocr.utils.ScanContants;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.biz.scan.util.OCRConfigurationUtil;
import me.andpay.oem.kb.biz.seb.model.OCRIDResult;
import me.andpay.ti.util.JacksonSerializer;

/**
 * The ID card screen as the real-name flow opens it: the card is captured from the preview (or
 * picked from the album), turned upright, uploaded and read by the server (its back verified), and
 * what it read goes back to the caller; when the papers are handed in again the photo is only cut
 * out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CardFrames.JpegEncoder.class)
public class IdCardScanTest {

	/**
	 * Text put into the QR code of captured frames: a labelled name line and a labelled ID number
	 * line. The capture tests expect the read result to split it into exactly the name and the
	 * 18-digit number.
	 */
	private static final String CARD = "姓名 张三\n公民身份号码 110101199003071234";

	@Rule
	public SignIn signIn = new SignIn();

	/**
	 * Signs in before the screen is built; setup() runs create, start and resume, so the returned
	 * screen's views and texture view already exist.
	 */
	private static ScanIDCardActivity open(OCRConfiguration configuration) {
		SignIn.signIn();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanIDCardActivity.class);
		// The configuration travels as a JSON string under the "ocr_configuration_extra" key, the
		// form the screen reads it in.
		intent.putExtra("ocr_configuration_extra", JacksonSerializer.newPrettySerializer().serializeAsString(configuration));
		return Robolectric.buildActivity(ScanIDCardActivity.class, intent).setup().get();
	}

	/**
	 * Waits for the screen to close and returns what it handed back.
	 */
	private static OCRIDResult awaitResult(final Activity page) {
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return page.isFinishing();
			}
		}, "no result");
		// Checked before decoding, so a cancelled screen fails here rather than as a missing or
		// null result extra.
		assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
		return JacksonSerializer.newPrettySerializer().deserialize(OCRIDResult.class,
				shadowOf(page).getResultIntent().getStringExtra(ScanContants.ID_CARD_RESULT));
	}

	@Test
	public void theCapturedCardIsReadByTheServerAndGoesBack() throws Exception {
		ScanIDCardActivity page = open(OCRConfigurationUtil.getRealNameIDCardConfiguration());
		CameraManager camera = CardFrames.showPreview(page.defaultTextureView);
		// Flash modes OFF and TORCH are declared supported, then the parameters are set back on
		// the camera so that its later getParameters calls report them.
		Camera.Parameters parameters = camera.getCameraInstance().getParameters();
		shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
		camera.getCameraInstance().setParameters(parameters);

		// Tapping the light button switches the flash, read back from the camera itself as TORCH.
		page.findViewById(R.id.biz_scan_id_card_light).performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getCameraInstance().getParameters().getFlashMode());
		page.findViewById(R.id.biz_scan_id_card_next).performClick();
		// The frame is handed after the tap on the capture button, and carries the QR code of CARD
		// in its middle.
		CardFrames.handFrame(camera, CARD);

		OCRIDResult result = awaitResult(page);
		assertEquals("张三", result.getOcrPersonName());
		assertEquals("110101199003071234", result.getOcrCertNo());
		assertEquals("01", result.getAttachmentIDItem().getMicroAttachmentType());
	}

	@Test
	public void theBackOfTheCardIsVerifiedByTheServer() throws Exception {
		// The back of the card: the biz type and the back flag both select verification instead of
		// reading.
		OCRConfiguration configuration = OCRConfigurationUtil.getRealNameIDCardConfiguration();
		configuration.setBizType(OCRBizTypes.REALNAME_IDCARD_BACK);
		configuration.setIdCardBackFlag(true);
		final ScanIDCardActivity page = open(configuration);
		CameraManager camera = CardFrames.showPreview(page.defaultTextureView);

		page.findViewById(R.id.biz_scan_id_card_next).performClick();
		// A frame with no QR code still yields a result, because only the back's validity is
		// checked here, not its text.
		CardFrames.handFrame(camera, null);
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return page.isFinishing();
			}
		}, "no result");

		// The result extra holds a VerifyIdCardBackResponse rather than an OCRIDResult, so
		// awaitResult is not used and the result code is not asserted.
		VerifyIdCardBackResponse response = JacksonSerializer.newPrettySerializer().deserialize(
				VerifyIdCardBackResponse.class, shadowOf(page).getResultIntent().getStringExtra(ScanContants.ID_CARD_RESULT));
		assertTrue(response.isValidity());
	}

	@Test
	public void aCardPickedFromTheAlbumIsReadToo() throws Exception {
		OCRConfiguration configuration = OCRConfigurationUtil.getRealNameIDCardConfiguration();
		// Without the album enabled on the configuration, the screen does not offer picking a
		// photo.
		configuration.setAlbumAvaliable(true);
		ScanIDCardActivity page = open(configuration);
		// The photo is written into the screen's cache directory as card.jpg and holds its own
		// name and number.
		File photo = CardFrames.photo(page.getCacheDir(), "姓名 李四\n公民身份号码 310101198501011234");

		page.findViewById(R.id.biz_scan_id_card_select_photo).performClick();
		// The pick is only recorded, not launched; its intent is answered by hand with an OK
		// result carrying the photo's file URI.
		Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
		shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

		assertEquals("李四", awaitResult(page).getOcrPersonName());
	}

	@Test
	public void aCardTheServerCannotReadIsLeftToTheUser() throws Exception {
		ScanIDCardActivity page = open(OCRConfigurationUtil.getRealNameIDCardConfiguration());
		CameraManager camera = CardFrames.showPreview(page.defaultTextureView);

		page.findViewById(R.id.biz_scan_id_card_next).performClick();
		// A frame without a QR code gives the server nothing to read, so the screen stays open
		// behind a prompt to fill in the details by hand.
		CardFrames.handFrame(camera, null);

		SignIn.awaitDialog("未能识别身份证信息，请手动填写");
		assertFalse(page.isFinishing());
	}

	@Test
	public void aCaptureWhoseUploadFailsOffersToUploadAgain() throws Exception {
		ScanIDCardActivity page = open(OCRConfigurationUtil.getRealNameIDCardConfiguration());
		CameraManager camera = CardFrames.showPreview(page.defaultTextureView);
		// The server is stopped before the capture, so the upload of the captured card fails.
		signIn.stopServer();

		page.findViewById(R.id.biz_scan_id_card_next).performClick();
		CardFrames.handFrame(camera, CARD);

		SignIn.awaitDialog("上传失败，请检查网络");
		// Cancelling the failure prompt, instead of uploading again, closes the screen.
		ShadowDialog.getLatestDialog().findViewById(R.id.com_prompt_canel_btn).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void whenThePapersAreHandedInAgainThePhotoIsOnlyCutOut() {
		// With the capture configuration no frame is handed at all; the result still arrives, with
		// a stored photo file and no number, so nothing was read.
		ScanIDCardActivity page = open(OCRConfigurationUtil.getRealNameIDCardCaptureConfiguration());
		CardFrames.showPreview(page.defaultTextureView);

		page.findViewById(R.id.biz_scan_id_card_next).performClick();

		OCRIDResult result = awaitResult(page);
		assertTrue(new File(result.getStoredIDFile()).exists());
		assertEquals(null, result.getOcrCertNo());
	}

	@Test
	public void theReadCardIsConfirmedOnItsOwnScreen() {
		SignIn.signIn();
		MicroAttachmentItem item = new MicroAttachmentItem();
		item.setMicroAttachmentType("01");
		// The read card reaches the confirming screen as extras: number, name, photo path and the
		// attachment item.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowIDCardActivity.class);
		intent.putExtra(ScanContants.ID_CARD_NUM, "110101199003071234");
		intent.putExtra(ScanContants.ID_CARD_NAME, "张三");
		intent.putExtra(ScanContants.ID_CARD_PATH, "/no/photo.jpg");
		intent.putExtra(ScanContants.BROCAST_ITEM, item);
		ShowIDCardActivity page = Robolectric.buildActivity(ShowIDCardActivity.class, intent).setup().get();

		// Confirming hands the extras back as an OCRIDResult, with the same name, number and
		// attachment type "01".
		page.findViewById(R.id.show_id_card_sure_btn).performClick();

		OCRIDResult result = awaitResult(page);
		assertEquals("张三", result.getOcrPersonName());
		assertEquals("110101199003071234", result.getOcrCertNo());
		assertEquals("01", result.getAttachmentIDItem().getMicroAttachmentType());
	}
}
