/*
 * Calls the WebView's AndroidInvoker interface directly, with an id and a JSON action plus para
 * array. It then reads the javascript: URL the app loads back to find the answer for that id.
 * invoke numbers calls from lastId so that each answer can be matched. answer waits until the last
 * loaded URL is the callback for that id and parses its second argument as JSON. The tests cover
 * device and local data, location, sharing, payment, routing, photo and contact pickers, crawling
 * a local HTTP page, a permission request, signed-in account data and a method registered at
 * runtime.
 */
package me.andpay.oem.kb.common.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.app.module.PageRouterModuleManager;
import me.andpay.oem.kb.biz.scan.TakePhotoActivity;
import me.andpay.oem.kb.biz.start.activity.FirstPageActivity;
import me.andpay.oem.kb.common.util.AposContextUtil;
import me.andpay.ti.util.JSONArray;
import me.andpay.webview.AndpayWebView;
import me.andpay.webview.AndroidNativeJavaScriptInterface;
import me.andpay.webview.jsinterface.nativeimpl.AbstractAndroidNativeImpl;
import me.andpay.webview.jsinterface.nativeimpl.AndpayJsMethod;

/**
 * The page's calls to the app, made as the bridge script makes them (AndroidInvoker.invokeNative
 * with the invoke id and {action, para}), and the answers the app sends back to the page
 * (aps_webviewJsBridge.nativeCallBack(id, result)).
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

	/**
	 * Host and port also appear in the repay URL the routing test expects.
	 */
	private static final String PAGE_URL = "http://127.0.0.1:18443/web/index.html";

	@Rule
	public SignIn server = new SignIn();

	/**
	 * Incremented before use, so ids start at 1; JUnit builds a new instance for each test.
	 */
	private int lastId;

	private WebViewActivity openPage(Activity from) {
		PageRouterModuleManager.openWithRoute(from, PAGE_URL, null);
		// The route is followed by picking up the web page started from the calling activity.
		return WebPageTest.startedWebPage(from);
	}

	private String invoke(Activity page, String action, String para) {
		WebView webView = (WebView) page.findViewById(R.id.web_view);
		String id = String.valueOf(++lastId);
		((AndroidNativeJavaScriptInterface) shadowOf(webView).getJavascriptInterface("AndroidInvoker"))
				.invokeNative(id, "{\"action\":\"" + action + "\",\"para\":[" + para + "]}");
		return id;
	}

	/**
	 * The result of the callback script the app sends for the call.
	 */
	private static JSONObject answer(Activity page, String id) throws JSONException {
		final WebView webView = (WebView) page.findViewById(R.id.web_view);
		// The comma after the id makes the match exact, so the answer to id 1 is never taken from
		// a callback for id 10.
		final String prefix = "javascript:aps_webviewJsBridge.nativeCallBack(" + id + ",";
		// String.valueOf turns a null last URL into "null", so startsWith never throws while
		// nothing is loaded.
		SignIn.await(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith(prefix), "no answer to " + id);
		String script = shadowOf(webView).getLastLoadedUrl();
		assertTrue(script.endsWith(")"));
		// Strips the prefix and the closing parenthesis; for example,
		// nativeCallBack(3,{"result":true}) leaves {"result":true}.
		return new JSONObject(script.substring(prefix.length(), script.length() - 1));
	}

	@Test
	public void deviceInfoAndLocalData() throws JSONException {
		WebViewActivity page = openPage(SignIn.startFromLauncher());

		JSONObject device = answer(page, invoke(page, "deviceInfo", ""));
		assertTrue(device.getBoolean("result"));
		assertNotNull(device.getJSONObject("deviceInfo"));

		// The save is not awaited. The get is issued after it, and its answer carries val 42,
		// while type 1 data stays out of the app context attributes.
		invoke(page, "saveLocalData", "{\"type\":\"1\",\"key\":\"draft\",\"val\":\"42\"}");
		JSONObject local = answer(page, invoke(page, "getLocalData", "{\"type\":\"1\",\"key\":\"draft\"}"));
		assertTrue(local.getBoolean("result"));
		assertEquals("42", local.getString("val"));
		assertNull(AposContextUtil.getAppContext(page).getAttribute("draft"));
	}

	@Test
	public void locationAndFingerprints() throws JSONException {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION);
		LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE);
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(31.23);
		fix.setLongitude(121.47);
		fix.setTime(System.currentTimeMillis());
		shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		// simulateLocation delivers the fix as a location update instead of only setting a last
		// known location.
		shadowOf(locationManager).simulateLocation(fix);
		WebViewActivity page = openPage(SignIn.startFromLauncher());

		JSONObject location = answer(page, invoke(page, "getLocation", ""));
		assertTrue(location.getBoolean("result"));
		// A tolerance of 0.001 degrees against the 121.47 set above.
		assertEquals(121.47, location.getJSONObject("location").getDouble("specLongitude"), 0.001);
		JSONObject fingerprints = answer(page, invoke(page, "getFingerprints", ""));
		assertEquals(page.getPackageName(), fingerprints.getString("packageName"));
		assertEquals(31.23, fingerprints.getDouble("specLatitude"), 0.001);
	}

	@Test
	public void shareAndSharePanel() throws JSONException {
		WebViewActivity page = openPage(SignIn.startFromLauncher());

		JSONObject shared = answer(page, invoke(page, "share",
				"{\"title\":\"邀请\",\"text\":\"一起来\",\"urlString\":\"http://127.0.0.1/i\",\"platform\":\"ShortMessage\"}"));
		assertTrue(shared.getBoolean("result"));
		assertEquals(1, shared.getInt("state"));
		Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		// The SMS body joins title, text and URL with newlines.
		assertEquals("邀请\n一起来\nhttp://127.0.0.1/i", sms.getStringExtra("sms_body"));

		String panelId = invoke(page, "sharePanel", "{\"title\":\"邀请\"}");
		// Idling lets the panel dialog show before it is inspected.
		SignIn.idle();
		Dialog panel = ShadowDialog.getLatestDialog();
		assertTrue(panel.isShowing());
		// The panel's cancel row, the last child of its content.
		ViewGroup content = (ViewGroup) ((ViewGroup) panel.findViewById(android.R.id.content)).getChildAt(0);
		content.getChildAt(content.getChildCount() - 1).performClick();
		// Cancelling the panel answers the pending sharePanel call with result false and state 3.
		JSONObject cancelled = answer(page, panelId);
		assertFalse(cancelled.getBoolean("result"));
		assertEquals(3, cancelled.getInt("state"));
	}

	@Test
	public void alipayAnswersUnpaid() throws JSONException {
		WebViewActivity page = openPage(SignIn.startFromLauncher());

		JSONObject paid = answer(page, invoke(page, "alipay", "{\"orderString\":\"app_id=1&biz_content=x\"}"));
		assertTrue(paid.getBoolean("result"));
		assertEquals("4000", paid.getString("alipayResultStatus"));
		// The answer's message repeats alipayMemo.
		assertEquals(paid.getString("alipayMemo"), paid.getString("message"));
	}

	@Test
	public void pageOpensRoutesPhotoAndContactScreensAndCloses() throws Exception {
		WebViewActivity page = openPage(SignIn.startFromLauncher());

		invoke(page, "nativeRoute", "{\"route\":\"lam.activity.firstpage.activity\"}");
		SignIn.idle();
		// The started intent is resolved through the package manager to check which activity the
		// route name reaches.
		assertEquals(FirstPageActivity.class.getName(),
				page.getPackageManager().resolveActivity(shadowOf(page).getNextStartedActivity(), 0).activityInfo.name);

		invoke(page, "startRepay", "{\"idLoanApply\":\"77\"}");
		WebViewActivity repay = WebPageTest.startedWebPage(page);
		assertEquals("http://127.0.0.1:18443/web?firstPage=repay&idLoanApply=77",
				shadowOf((WebView) repay.findViewById(R.id.web_view)).getLastLoadedUrl());
		// The repay page shows its close control.
		assertTrue(repay.findViewById(R.id.com_webview_close_tv).isShown());

		String photoId = invoke(page, "takePhoto", "{\"photoType\":\"2\"}");
		SignIn.idle();
		Intent camera = shadowOf(page).getNextStartedActivity();
		assertEquals(TakePhotoActivity.class.getName(), camera.getComponent().getClassName());
		// The three bytes 1, 2, 3 make photoData exact to check: their Base64 is AQID.
		File photo = new File(page.getCacheDir(), "photo.jpg");
		OutputStream out = new FileOutputStream(photo);
		out.write(new byte[] { 1, 2, 3 });
		out.close();
		// The result carries photo info JSON with the file's path and size.
		shadowOf(page).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(TakePhotoActivity.PHOTO_INFO,
				"{\"photoPath\":\"" + photo.getPath() + "\",\"photoWidth\":3,\"photoHeight\":1}"));
		JSONObject taken = answer(page, photoId);
		assertTrue(taken.getBoolean("result"));
		assertEquals("AQID", taken.getString("photoData"));

		String contactId = invoke(page, "getContact", "");
		SignIn.idle();
		Intent pick = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// Cancelling the contact picker answers the getContact call with result false.
		shadowOf(page).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertFalse(answer(page, contactId).getBoolean("result"));

		invoke(page, "closeWebView", "");
		SignIn.idle();
		assertTrue(page.isFinishing());
	}

	@Test
	public void crawlReportsWhatTheErrorFinderFound() throws Exception {
		// Port 0 lets the system pick a free port, which is read back for the crawl URL.
		HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		site.createContext("/report", exchange -> {
			byte[] body = "<html><body><div class=\"err\">验证码错误</div></body></html>".getBytes("UTF-8");
			exchange.getResponseHeaders().add("Content-Type", "text/html; charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		site.start();
		try {
			WebViewActivity page = openPage(SignIn.startFromLauncher());
			// The parse finder's pattern is escaped twice, once for Java and once for JSON, so the
			// page side receives score=\d+.
			String id = invoke(page, "crawl", "{\"url\":\"http://127.0.0.1:" + site.getAddress().getPort() + "/report\","
					+ "\"errorFinders\":[{\"type\":\"xPathOne\",\"key\":\"error\",\"expression\":\"//div[@class='err']/text()\"}],"
					+ "\"parseFinders\":[{\"type\":\"regexFindALL\",\"key\":\"score\",\"expression\":\"score=\\\\d+\"}]}");
			JSONObject crawled = new JSONObject(answer(page, id).getString("crawlData"));
			assertFalse(crawled.getBoolean("success"));
			assertEquals("验证码错误", crawled.getJSONObject("errorMap").getString("error"));
			// The error finder matched, so success is false and no originalText is returned. The
			// raw page is cached in the app context with its quotes escaped.
			assertFalse(crawled.has("originalText"));
			assertTrue(((String) AposContextUtil.getAppContext(page).getAttribute("cached_crawl_response")).contains("<div class=\\\"err\\\">"));
		} finally {
			// Stopping in finally frees the port even when an assertion fails.
			site.stop(0);
		}
	}

	@Test
	public void contactsPermissionAskedForThePage() throws JSONException {
		WebViewActivity page = openPage(SignIn.startFromLauncher());
		shadowOf(page.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);

		String id = invoke(page, "authorizeContacts", "{}");
		SignIn.idle();
		assertEquals(1001, shadowOf(page).getLastRequestedPermission().requestCode);
		// The grant is both recorded on the application and reported to the page through
		// onRequestPermissionsResult with the same request code 1001.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
		page.onRequestPermissionsResult(1001, new String[] { Manifest.permission.READ_CONTACTS },
				new int[] { PackageManager.PERMISSION_GRANTED });
		JSONObject granted = answer(page, id);
		assertTrue(granted.getBoolean("result"));
		assertEquals("含有通讯录权限", granted.getString("message"));
	}

	@Test
	public void signedInAccountDataAndZhimaScore() throws JSONException {
		WebViewActivity page = openPage(SignIn.signIn());

		String zhimaId = invoke(page, "zhima", "");
		// Waits for a showing dialog that has a sure button, so an earlier dialog without one is
		// never clicked.
		SignIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.com_operation_dialog_sure_btn) != null, "no authorisation asked");
		ShadowDialog.getLatestDialog().findViewById(R.id.com_operation_dialog_sure_btn).performClick();
		// The stand-in records the authorisation and answers the holder's score.
		JSONObject zhima = answer(page, zhimaId);
		assertTrue(zhima.getBoolean("result"));
		assertTrue(zhima.getBoolean("authorized"));
		assertEquals("712", zhima.getString("score"));

		JSONObject party = answer(page, invoke(page, "partyInfo", ""));
		assertTrue(party.getBoolean("result"));
		assertEquals("1", party.getJSONObject("partyInfo").getString("applyStatus"));
		JSONObject settle = answer(page, invoke(page, "partySettleInfo", ""));
		assertTrue(settle.getBoolean("result"));
		// Only the length of certNo is checked: 18 characters.
		assertEquals(18, settle.getJSONObject("partySettleInfo").getString("certNo").length());
	}

	@Test
	public void textResultReachesThePageAsAString() throws JSONException {
		WebViewActivity page = openPage(SignIn.startFromLauncher());
		((AndpayWebView) page.findViewById(R.id.com_webview_andpay_web_view)).registerAndroidNativeImpl(new AbstractAndroidNativeImpl() {
			@AndpayJsMethod
			public String greeting() {
				return "你好, \"朋友\"";
			}

			@Override
			public void invokeNative(WebView webView, String invokeId, String methodName, JSONArray params) {
				invokeRealMethod(this, webView, invokeId, methodName, params);
			}
		});

		String id = invoke(page, "greeting", "");
		WebView webView = (WebView) page.findViewById(R.id.web_view);
		// Waits on contains instead of using answer, because this result is a JSON string and not
		// an object.
		SignIn.await(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).contains("nativeCallBack(" + id), "no answer");
		// The text arrives as a JSON string literal, its inner quotes escaped with backslashes.
		assertEquals("javascript:aps_webviewJsBridge.nativeCallBack(" + id + ",\"你好, \\\"朋友\\\"\")",
				shadowOf(webView).getLastLoadedUrl());
	}
}
