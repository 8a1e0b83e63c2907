/*
 * Drives the SDK's cashier under Robolectric against a PayGateway that each test starts on
 * loopback, stepping from screen to screen as a host would. Each test opens an order with the
 * methods it needs and starts the cashier from a plain host activity. Robolectric records started
 * activities but does not run them, so the test opens each requested screen itself with open() and
 * hands results back up the chain with returnTo. Asynchronous work is waited out with await, which
 * idles the main looper while requests finish on worker threads. Every opened screen is kept in
 * screens so that teardown can pause it before the gateway stops.
 */
package com.prisalia.sicpaysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.qrcode.QRCodeReader;
import com.prisalia.R;
import com.prisalia.base.PrisaliaActivity;
import com.prisalia.sicpaysdk.PayQuick.PayQuickBankNumberFragment;
import com.prisalia.sicpaysdk.PayScan.PayWechatScanFragment;
import com.prisalia.utils.PrisaliaRunningInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import me.andpay.stub.pay.PayGateway;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The pay SDK as a host starts it, against the gateway stand-in on loopback: the cashier lists an
 * order's methods or picks one at once, scan pay shows the QR and polls the bill, quick pay hands
 * the card to the web cashier, and each screen's result reaches the host through
 * "prisaliaPayResult". Bills stay unpaid unless a test pays one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrisaliaCashierTest {

    /** The gateway, plus what its bank would tell it when the payer pays. */
    private static class TestGateway extends PayGateway {
        TestGateway() throws Exception {
        }

        /**
         * Edits the bill that the gateway keeps for this token in place, so the scan screen's next
         * poll, or the next query, sees it paid along with a payer name.
         */
        void pay(String token) {
            Map<String, String> bill = bills.get(token);
            bill.put("UserName", "Li Lei");
            bill.put("PayStatus", "1");
        }
    }

    private TestGateway gateway;
    private String gatewayUrl;
    private Application app;
    /**
     * Filled by open(), in opening order; screens.get(0) is therefore the first cashier a test
     * started.
     */
    private final List<ActivityController<PrisaliaActivity>> screens = new ArrayList<ActivityController<PrisaliaActivity>>();

    @Before
    public void startGateway() throws Exception {
        // Each test builds a new gateway, merchant and environment, so no bill or setting carries
        // over between tests.
        app = RuntimeEnvironment.getApplication();
        gateway = new TestGateway();
        gatewayUrl = gateway.start();
        gateway.addMerchant("M1", "K1");
        PrisaliaSDK.registerRuntimeEnvironment(app, PrisaliaSDK.PRISALIA_TEST_ENVIRONMENT);
        // Both server addresses point at the gateway, so every request the SDK makes lands on
        // loopback. This must run before any cashier starts.
        PrisaliaRunningInfo.setOverallParam(app, PrisaliaRunningInfo.PRISALIA_RUNNINFINFO_KEY_URL_SERVER_APP, gatewayUrl);
        PrisaliaRunningInfo.setOverallParam(app, PrisaliaRunningInfo.PRISALIA_RUNNINFINFO_KEY_URL_SERVER, gatewayUrl);
    }

    @After
    public void stopGateway() {
        // Pausing stops the scan screens' polling.
        for (ActivityController<PrisaliaActivity> screen : screens) {
            screen.pause();
        }
        // The gateway stops only after every screen is paused, so no poll is still sending
        // requests to a closed port.
        gateway.stop();
    }

    private interface Condition {
        /**
         * May throw, so a condition can read views or parse JSON directly.
         */
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the condition holds; requests run on worker threads. */
    private static void await(Condition condition) throws Exception {
        // 200 rounds with a 50 ms sleep between them gives up after about 10 s. Idling before the
        // first check runs callbacks already posted, so a condition that already holds returns
        // without any sleep.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }

    private static JSONObject payData(String token) throws Exception {
        // The key matches the secret given to merchant M1; the quick-pay test checks that it never
        // shows up in the web cashier's URL.
        return new JSONObject().put("busi_code", "B1").put("merchant_no", "M1").put("terminal_no", "T1")
                .put("token_id", token).put("key", "K1");
    }

    /** Starts the cashier as a host does, from an activity of its own. */
    private PrisaliaActivity startCashier(JSONObject data) {
        // startPrisalia only records the intent on the host's shadow; open() is what actually
        // creates the cashier.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PrisaliaCenter.startPrisalia(host, data);
        return open(shadowOf(host).getNextStartedActivityForResult().intent);
    }

    private PrisaliaActivity open(Intent intent) {
        ActivityController<PrisaliaActivity> screen = Robolectric.buildActivity(PrisaliaActivity.class, intent);
        // Added before setup, so teardown pauses this screen whatever happens in the test
        // afterwards.
        screens.add(screen);
        return screen.setup().get();
    }

    /** Waits for the screen that from starts and gives its intent. */
    private static Intent next(final Activity from) throws Exception {
        await(new Condition() {
            public boolean holds() {
                // Some screens start the next one only after a request answers; peeking leaves the
                // intent in place until the wait is over.
                return shadowOf(from).peekNextStartedActivityForResult() != null;
            }
        });
        // This consumes the recorded start, so a second call waits for a new one.
        return shadowOf(from).getNextStartedActivityForResult().intent;
    }

    private static String fragmentOf(Intent intent) {
        return intent.getStringExtra(PrisaliaActivity.EXTRA_FRAGMENT);
    }

    private static JSONObject result(Activity screen) throws Exception {
        // Fails if the screen has not set a result yet, because the result intent is then absent.
        return new JSONObject(shadowOf(screen).getResultIntent().getStringExtra("prisaliaPayResult"));
    }

    /** Hands the result of child, started by parent with intent, back to parent. */
    private static void returnTo(Activity parent, Intent intent, Activity child) {
        // Always passes RESULT_OK, so parent handles the child's data whatever result code the
        // child set.
        shadowOf(parent).receiveResult(intent, Activity.RESULT_OK, shadowOf(child).getResultIntent());
    }

    private static void press(Activity screen, int keyCode) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void cashierListsTheMethodsAndScanPayLeavesTheBillUnpaid() throws Exception {
        String token = gateway.openOrder("M1", "Tea", "12.5", "WECHAT", "ABCQBY", "CREDITQBY");
        final PrisaliaActivity cashier = startCashier(payData(token));
        final ListView list = (ListView) cashier.findViewById(R.id.prisalia_list_view);
        await(new Condition() {
            public boolean holds() {
                return list.getAdapter().getCount() > 1;
            }
        });
        // The amount "12.5" given to openOrder is shown with two decimals as "¥12.50".
        assertEquals("¥12.50", text(cashier, R.id.prisalia_order_amount));
        // The header, then WeChat and one quick-pay row for both card kinds, between separators.
        assertEquals(6, list.getAdapter().getCount());
        // Position 4 is the quick-pay row: header 0, separator 1, WeChat 2, separator 3, quick pay
        // 4, separator 5.
        View quickRow = list.getAdapter().getView(4, null, list);
        assertEquals("快捷支付（借记卡、信用卡）", ((TextView) quickRow.findViewById(R.id.title)).getText().toString());

        // Position 2 is the WeChat row, so the cashier should start the WeChat scan screen.
        list.performItemClick(null, 2, 2);
        Intent scanIntent = next(cashier);
        assertEquals(PayWechatScanFragment.class.getName(), fragmentOf(scanIntent));
        PrisaliaActivity scan = open(scanIntent);
        // paySubmit answers off the main thread: the QR shows once its answer is in.
        String qrText = null;
        // The loop tries up to 100 times: first until the ImageView holds a bitmap, then until
        // zxing can decode it. PURE_BARCODE tells the reader that the image contains only the
        // code.
        for (int i = 0; i < 100 && qrText == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Object shown = ((ImageView) scan.findViewById(R.id.prisalia_qrcode)).getDrawable();
            if (!(shown instanceof BitmapDrawable)) {
                Thread.sleep(50);
                continue;
            }
            Bitmap qr = ((BitmapDrawable) shown).getBitmap();
            int[] pixels = new int[qr.getWidth() * qr.getHeight()];
            qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
            try {
                qrText = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                        Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
            } catch (NotFoundException e) {
                Thread.sleep(50);
            }
        }
        // The QR encodes the gateway's preEntry URL for this token.
        assertEquals(gatewayUrl + "preEntry.do?token_id=" + token, qrText);
        // Past the first poll the bill is still unpaid and the QR stays.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is not finishing, so the poll has not closed it.
        assertFalse(scan.isFinishing());

        // Back on the scan screen leads to the result screen, which asks the gateway about the
        // order.
        press(scan, KeyEvent.KEYCODE_BACK);
        Intent resultIntent = next(scan);
        final PrisaliaActivity resultScreen = open(resultIntent);
        await(new Condition() {
            public boolean holds() {
                return text(resultScreen, R.id.prisalia_pay_result_tip).length() > 0;
            }
        });
        assertEquals(app.getString(R.string.prisalia_pay_result_unknown), text(resultScreen, R.id.prisalia_pay_result_tip));
        // While the outcome is unknown, the screen offers repay and hides return.
        assertEquals(View.VISIBLE, resultScreen.findViewById(R.id.repay_btn).getVisibility());
        assertEquals(View.GONE, resultScreen.findViewById(R.id.return_btn).getVisibility());
        // The payer claims to have paid; the gateway still reports the bill unpaid, so the tip
        // turns to the paid-confirm text and return appears.
        resultScreen.findViewById(R.id.paied_btn).performClick();
        await(new Condition() {
            public boolean holds() {
                return resultScreen.findViewById(R.id.return_btn).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(app.getString(R.string.prisalia_pay_result_paied_confirm), text(resultScreen, R.id.prisalia_pay_result_tip));

        // Repay goes back to the picker; cancelling there asks first, then reports "98".
        resultScreen.findViewById(R.id.repay_btn).performClick();
        // Repay reports "99" to the scan screen and passes it back up to the cashier.
        assertEquals("99", result(resultScreen).getString("resp_code"));
        returnTo(scan, resultIntent, resultScreen);
        returnTo(cashier, scanIntent, scan);
        assertFalse(cashier.isFinishing());
        press(cashier, KeyEvent.KEYCODE_BACK);
        // The first Back only opens the confirm dialog, so the cashier is still open.
        assertFalse(cashier.isFinishing());
        // The dialog's right button confirms the cancel, and only then is "98" set.
        ShadowDialog.getLatestDialog().findViewById(R.id.prisalia_dialog_right).performClick();
        assertEquals("98", result(cashier).getString("resp_code"));
    }

    @Test
    public void aBillPaidWhileItsQrIsShownReportsTheOrder() throws Exception {
        String token = gateway.openOrder("M1", "Tea", "12.5", "WECHAT");
        PrisaliaActivity cashier = startCashier(payData(token));
        // The only method is taken at once.
        Intent scanIntent = next(cashier);
        final PrisaliaActivity scan = open(scanIntent);
        // Paying after the scan screen opens lets its polling find the bill paid and close the
        // screen by itself.
        gateway.pay(token);
        await(new Condition() {
            public boolean holds() {
                return scan.isFinishing();
            }
        });
        returnTo(cashier, scanIntent, scan);
        // The cashier passes the scan screen's result to the host with the order number and the
        // payer's name.
        JSONObject paid = result(cashier);
        assertEquals("00", paid.getString("resp_code"));
        assertEquals("ON00000001", paid.getString("order_no"));
        assertEquals("Li Lei", paid.getString("user_name"));
    }

    @Test
    public void aMissingRequiredFieldFailsWith99() throws Exception {
        JSONObject data = payData(gateway.openOrder("M1", "Tea", "12.5", "WECHAT"));
        data.remove("merchant_no");
        PrisaliaActivity cashier = startCashier(data);
        // The check fails during setup, so the cashier ends at once and no gateway call is needed.
        assertTrue(cashier.isFinishing());
        assertEquals("99", result(cashier).getString("resp_code"));
        // resp_desc carries the message for the field that is missing.
        assertEquals("商户号不能为空", result(cashier).getString("resp_desc"));
    }

    @Test
    public void quickPayTakesTheCardToTheSignedWebCashier() throws Exception {
        String token = gateway.openOrder("M1", "Tea", "12.5", "WECHAT", "ABCQBY");
        // bank_code picks the quick-pay method ahead of time.
        PrisaliaActivity cashier = startCashier(payData(token).put("bank_code", "ABCQBY"));
        // The preset method is taken at once.
        Intent quickIntent = next(cashier);
        assertEquals(PayQuickBankNumberFragment.class.getName(), fragmentOf(quickIntent));
        PrisaliaActivity quick = open(quickIntent);
        EditText cardNo = (EditText) quick.findViewById(R.id.bank_number);
        // The formatter rewrites the text as it changes: 16 digits become four groups of four
        // separated by spaces.
        cardNo.setText("6222020200112233");
        // Shown in groups of four, read without the spaces.
        assertEquals("6222 0202 0011 2233", cardNo.getEditableText().toString());
        // Typed one digit at a time at the cursor, as a keyboard does, the number comes out the same.
        cardNo.setText("");
        // Inserting each digit at the selection end checks that the cursor stays at the end after
        // spaces are added; otherwise the digits would come out of order.
        for (char digit : "6222020200112233".toCharArray()) {
            Editable typed = cardNo.getEditableText();
            typed.insert(Selection.getSelectionEnd(typed), String.valueOf(digit));
        }
        assertEquals("6222 0202 0011 2233", cardNo.getEditableText().toString());
        quick.findViewById(R.id.next_btn).performClick();
        Intent webIntent = next(quick);
        JSONObject webData = new JSONObject(webIntent.getStringExtra("KEY_DATA"));
        // The number sent on has its spaces removed.
        assertEquals("6222020200112233", webData.getString("user_bank_card_no"));
        assertEquals("ABCQBY", webData.getString("bank_code"));

        PrisaliaActivity web = open(webIntent);
        WebView webView = findWebView(web);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The web cashier loads a signed preEntry URL, and the merchant key is not in it.
        assertTrue(url, url.startsWith(gatewayUrl + "preEntry.do?") && url.contains("&sign=") && !url.contains("key=K1"));
        // The gateway takes the query and its sign and shows the order with the card.
        String page = fetch(url);
        // The gateway accepts the query and its sign and shows the card masked to its last four
        // digits.
        assertTrue(page, page.contains("ON00000001") && page.contains("**** 2233"));

        // Keys other than Back leave the page as it is.
        press(web, KeyEvent.KEYCODE_VOLUME_UP);
        assertNull(shadowOf(web).peekNextStartedActivityForResult());
        ((PayResultListener) shadowOf(webView).getJavascriptInterface("nativeObject")).payInHand();
        assertEquals("03", result(web).getString("resp_code"));
        returnTo(quick, webIntent, web);
        returnTo(cashier, quickIntent, quick);
        // The quick screen and then the cashier pass the web screen's "03" on unchanged.
        assertEquals("03", result(cashier).getString("resp_code"));

        // A second web screen opened from the same intent reports a success, parsed from the query
        // string the page sends.
        PrisaliaActivity web2 = open(webIntent);
        ((PayResultListener) shadowOf(findWebView(web2)).getJavascriptInterface("nativeObject"))
                .paySuccess("success=支付成功&order_no=ON00000001&sign=S");
        JSONObject paid = result(web2);
        assertEquals("00", paid.getString("resp_code"));
        assertEquals("ON00000001", paid.getString("order_no"));
        // The page's sign is dropped from the result handed to the host.
        assertFalse(paid.has("sign"));
    }

    private static WebView findWebView(Activity screen) {
        // The WebView is the first child of the container view.
        return (WebView) ((ViewGroup) screen.findViewById(R.id.prisalia_container)).getChildAt(0);
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Checks the status before reading, since getInputStream throws on an error status.
        assertEquals(200, connection.getResponseCode());
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies byte by byte until read returns -1, then decodes the bytes as UTF-8.
        for (int n; (n = in.read()) >= 0;) {
            out.write(n);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void backingOutOfTheAlipayPageQueriesThisOrder() throws Exception {
        String token = gateway.openOrder("M1", "Tea", "12.5", "APPALIPAY");
        PrisaliaActivity cashier = startCashier(payData(token));
        Intent webIntent = next(cashier);
        PrisaliaActivity web = open(webIntent);
        // For app Alipay the cashier goes straight to the web screen, which loads the unsigned
        // preEntry URL for this token.
        assertEquals(gatewayUrl + "preEntry.do?token_id=" + token, shadowOf(findWebView(web)).getLastLoadedUrl());
        // Back on the page leads to the result screen, which loads the order and shows its amount.
        press(web, KeyEvent.KEYCODE_BACK);
        Intent resultIntent = next(web);
        final PrisaliaActivity resultScreen = open(resultIntent);
        await(new Condition() {
            public boolean holds() {
                return text(resultScreen, R.id.prisalia_order_amount).length() > 0;
            }
        });
        assertEquals("¥12.50", text(resultScreen, R.id.prisalia_order_amount));
        // The gateway still reports the bill unpaid, so return appears; pressing it sends "03" up
        // to the cashier.
        resultScreen.findViewById(R.id.paied_btn).performClick();
        await(new Condition() {
            public boolean holds() {
                return resultScreen.findViewById(R.id.return_btn).getVisibility() == View.VISIBLE;
            }
        });
        resultScreen.findViewById(R.id.return_btn).performClick();
        returnTo(web, resultIntent, resultScreen);
        returnTo(cashier, webIntent, web);
        assertEquals("03", result(cashier).getString("resp_code"));
    }

    @Test
    public void weChatAppPayWithoutWeChatReports01OnReturn() throws Exception {
        String token = gateway.openOrder("M1", "Tea", "12.5", "APPWECHAT");
        final PrisaliaActivity cashier = startCashier(payData(token));
        // The pay request goes to the WeChat SDK, which finds no WeChat app here.
        await(new Condition() {
            public boolean holds() {
                // Waits until the home fragment has handed the pay request to the WeChat SDK.
                return ((PrisaliaCashierHomeFragment) cashier.getCurrentFragment()).startWxPay;
            }
        });
        // Pausing and resuming the first screen acts like coming back from WeChat; with no app
        // present, the cashier reports "01".
        screens.get(0).pause().resume();
        assertEquals("01", result(cashier).getString("resp_code"));
    }

    @Test
    public void savingAnImageNeedsThePermission() throws Exception {
        String token = gateway.openOrder("M1", "Tea", "12.5", "WECHAT");
        PrisaliaActivity scan = open(next(startCashier(payData(token))));
        ShadowContentResolver gallery = shadowOf(app.getContentResolver());
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Saving the QR first asks for storage permission.
        scan.findViewById(R.id.submit_btn).performClick();
        assertEquals(storage[0], shadowOf(scan).getLastRequestedPermission().requestedPermissions[0]);
        // A denial inserts nothing into the media store; a grant inserts the image into external
        // images.
        scan.onRequestPermissionsResult(65281, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, gallery.getInsertStatements().size());
        scan.onRequestPermissionsResult(65281, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getInsertStatements().get(0).getUri());

        // Opens the web cashier screen directly with quick-pay data, without going through the
        // picker.
        PrisaliaActivity web = open(PrisaliaActivity.intentForFragment(app, PayCashierFragment.class)
                .putExtra("KEY_DATA", payData(token).put("bank_code", "ABCQBY").toString()));
        ((PayResultListener) shadowOf(findWebView(web)).getJavascriptInterface("nativeObject")).saveImage();
        assertEquals(storage[0], shadowOf(web).getLastRequestedPermission().requestedPermissions[0]);
        web.onRequestPermissionsResult(0, storage, new int[]{PackageManager.PERMISSION_DENIED});
        // The page's saveImage also asks for permission, and after a denial the count stays at the
        // one image the scan screen saved.
        assertEquals(1, gallery.getInsertStatements().size());
    }
}
