/*
 * Drives the card scanner with camera frames fed in by CardFrames, whose JpegEncoder shadow is
 * installed through @Config. An ExpandBusinessContext is cached in ScopeDataRepository before
 * SelectAccountActivity is built. The test later reads the confirmed card from that same object.
 */
package me.andpay.oem.kb.biz.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.mobile.camera.camera.CameraManager;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.biz.seb.activity.SelectAccountActivity;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;

/**
 * The settlement card is scanned from the account screen of the real-name flow: frames without a
 * readable card are passed over, the card read is shown to confirm, and the confirmed debit card
 * is kept for the application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CardFrames.JpegEncoder.class)
public class BankCardScanTest {

	/**
	 * The digits shown on the confirm screen, without their spaces.
	 */
	private static final String CARD_NUMBER = "6222020200012345670";

	@Rule
	public SignIn signIn = new SignIn();

	@Test
	public void theScannedCardIsConfirmedAndKept() throws Exception {
		SignIn.signIn();
		ExpandBusinessContext context = new ExpandBusinessContext();
		// The context must be cached before the activity is built, since the result is read back
		// from this same instance.
		ScopeDataRepository.singleton().cacheData(context);
		SelectAccountActivity account = Robolectric.buildActivity(SelectAccountActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), SelectAccountActivity.class)).setup().get();

		account.findViewById(R.id.biz_select_account_number_into_img).performClick();
		final ScanBankCardActivity scan = (ScanBankCardActivity) SignIn.next(account);
		// The scan icon opens the scanner and nothing else.
		assertNull(shadowOf(account).getNextStartedActivity());
		final CameraManager camera = CardFrames.showPreview(scan.defaultTextureView);

		// A null frame has no readable card. The sleep and idle give the frame's processing time
		// to finish before the test checks that the scanner neither started anything nor closed.
		CardFrames.handFrame(camera, null);
		Thread.sleep(300);
		SignIn.idle();
		assertNull(shadowOf(scan).getNextStartedActivity());
		assertFalse(scan.isFinishing());

		// The card frame is handed in again on each poll, so a frame that arrives before the
		// scanner is ready is simply retried until the scan screen finishes.
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				CardFrames.handFrame(camera, "6222 0202 0001 2345 670");
				return scan.isFinishing();
			}
		}, "no card read");
		ShowBankCardActivity show = (ShowBankCardActivity) SignIn.next(scan);
		assertEquals("6222 0202 0001 2345 670",
				((TextView) show.findViewById(R.id.show_bank_card_number_edit)).getText().toString());

		show.findViewById(R.id.show_bank_card_sure_btn).performClick();
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return show.isFinishing();
			}
		}, "card not kept");
		// The kept number has its spaces removed, and the bank name is filled in for the card.
		assertEquals(CARD_NUMBER, context.getSettleAccountNo());
		assertEquals("中国工商银行", context.getSettleAccountPrimaryBankName());
	}
}
