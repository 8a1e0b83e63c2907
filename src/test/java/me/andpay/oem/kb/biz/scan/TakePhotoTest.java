package me.andpay.oem.kb.biz.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.andpay.mobile.camera.camera.CameraManager;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.biz.seb.model.ChallengePhotoInfo;
import me.andpay.oem.kb.common.model.TakePhotoConfiguration;
import me.andpay.oem.kb.common.util.TakePhotoConfigurationFactory;
import me.andpay.ti.util.JSON;
import me.andpay.ti.util.JacksonSerializer;

/**
 * A web page asks for a photo of an ID card: the card is captured from the preview inside the
 * frame, turned upright and handed back to the page's screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CardFrames.JpegEncoder.class)
public class TakePhotoTest {

	@Rule
	public SignIn signIn = new SignIn();

	@Test
	public void theCardCapturedForTheWebPageGoesBackUpright() throws Exception {
		SignIn.signIn();
		// As the web bridge's takePhoto opens the screen.
		TakePhotoConfiguration configuration = new TakePhotoConfiguration();
		configuration.setPhotoType("0");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakePhotoActivity.class);
		intent.putExtra("takePhotoConfigurationExtra",
				JSON.getDefault().toJSONString(TakePhotoConfigurationFactory.createConfiguration(configuration)));
		final TakePhotoActivity page = Robolectric.buildActivity(TakePhotoActivity.class, intent).setup().get();
		CameraManager camera = CardFrames.showPreview(page.defaultTextureView);

		page.findViewById(R.id.take_photo_btn).performClick();
		CardFrames.handFrame(camera, null);
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return page.isFinishing();
			}
		}, "no photo");

		assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
		ChallengePhotoInfo photo = JacksonSerializer.newPrettySerializer().deserialize(ChallengePhotoInfo.class,
				shadowOf(page).getResultIntent().getStringExtra(TakePhotoActivity.PHOTO_INFO));
		assertTrue(new File(photo.getPhotoPath()).exists());
		// The card lies across the upright photo, as it lies across the frame on the screen.
		assertTrue(photo.getPhotoWidth() > photo.getPhotoHeight());
	}
}
