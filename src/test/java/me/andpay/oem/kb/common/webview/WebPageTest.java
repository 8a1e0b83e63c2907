/*
 * Drives the app's web view screen under Robolectric, reaching it the way a click or a route would
 * and then feeding its WebViewClient and WebChromeClient callbacks by hand, since the shadow
 * WebView loads no real page. Each test starts the home page from the launcher or signed in, sets
 * off a route or click, and passes the home activity to startedWebPage, which builds the started
 * activity from the recorded intent. Assertions read what the activity asked of the web view
 * through the shadow: last loaded URL, reload and go-back counts. The cookie and route checks read
 * shared state: CookieManager, the RPC module's cookies and the started-activity queues.
 */
package me.andpay.oem.kb.common.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.andpay.ma.module.ModuleManager;
import me.andpay.ma.rpc.api.RpcModule;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.app.module.PageRouterModuleManager;
import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.biz.home.card.helper.DhcHelper;
import me.andpay.oem.kb.biz.login.UserLoginUtil;
import me.andpay.oem.kb.biz.start.activity.FirstPageActivity;

/**
 * The web page, opened as the app opens it: its load, title and progress, its error panel, its
 * links, and the page routes that lead to it or elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

	/**
	 * JUnit applies this rule around every test method; the tests never read the field, only
	 * SignIn's static helpers, so it is kept for the work it does before and after each test.
	 */
	@Rule
	public SignIn server = new SignIn();

	/**
	 * Starts the page that from started by its action, as Android resolves it.
	 */
	static WebViewActivity startedWebPage(Activity from) {
		// Called before the started intent is read, so any start still queued behind the click or
		// route has been made by the time the shadow is asked.
		SignIn.idle();
		// Removes and returns the oldest intent started from this activity, so a second call in
		// the same test sees the next one.
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Resolution goes through the package manager rather than the intent's component, so an
		// action-only intent must match WebViewActivity's filter.
		assertEquals(WebViewActivity.class.getName(),
				from.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		// Robolectric records the start but never launches it, so a fresh activity is built from
		// the same intent and setup runs it through create, start, resume and visible.
		return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
	}

	@Test
	public void helpCenterOpensTheWebPageWhichTakesTheBridgeWhenLoaded() {
		// The bottom bar's fourth child (index 3) is clicked, then idled, so the tab switch has
		// finished before the help row is looked up and clicked.
		HomePageActivity home = SignIn.startFromLauncher();
		((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
		SignIn.idle();
		home.findViewById(R.id.layout_me_help).performClick();
		WebViewActivity page = startedWebPage(home);

		WebView webView = (WebView) page.findViewById(R.id.web_view);
		String url = "http://127.0.0.1:18443/term/genyaoHelpIndex";
		// Before any callback runs, the last loaded URL is still the help page itself.
		assertEquals(url, shadowOf(webView).getLastLoadedUrl());
		// The close button stays hidden on this page; the signed-in test below shows the opposite
		// case.
		assertFalse(page.findViewById(R.id.com_webview_close_tv).isShown());

		WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
		WebViewClient client = shadowOf(webView).getWebViewClient();
		ProgressBar progress = (ProgressBar) page.findViewById(R.id.web_view_progress);
		// Callbacks are fed in a real load's order: started, then progress 60 shows the bar at
		// that value, then finished, title and progress 100, which hides the bar.
		client.onPageStarted(webView, url, null);
		chrome.onProgressChanged(webView, 60);
		assertEquals(View.VISIBLE, progress.getVisibility());
		assertEquals(60, progress.getProgress());
		client.onPageFinished(webView, url);
		chrome.onReceivedTitle(webView, "帮助中心");
		chrome.onProgressChanged(webView, 100);
		assertEquals(View.GONE, progress.getVisibility());
		assertEquals("帮助中心", ((TextView) page.findViewById(R.id.com_webview_title_tv)).getText().toString());
		// By the end of these callbacks the activity has loaded a javascript: URL into the view,
		// so the last loaded URL is now the bridge script rather than the page, defining
		// aps_webviewJsBridge with invoke and a nativeCallBack taking id and result.
		String injected = shadowOf(webView).getLastLoadedUrl();
		assertTrue(injected.startsWith("javascript:"));
		assertTrue(injected.contains("aps_webviewJsBridge={invoke:"));
		assertTrue(injected.contains("nativeCallBack:function(id,result)"));
	}

	@Test
	public void failedLoadShowsErrorPanelWhoseButtonsRefreshAndLeave() {
		HomePageActivity home = SignIn.startFromLauncher();
		// The route target is never really fetched; the failure is fed straight through the
		// four-argument onReceivedError.
		PageRouterModuleManager.openWithRoute(home, "http://127.0.0.1:1/down", null);
		WebViewActivity page = startedWebPage(home);
		WebView webView = (WebView) page.findViewById(R.id.web_view);
		View errorPanel = page.findViewById(R.id.error_lay);
		WebViewClient client = shadowOf(webView).getWebViewClient();

		// An error swaps the views, showing the panel and hiding the web view; refresh must undo
		// both and call reload exactly once.
		client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", "http://127.0.0.1:1/down");
		assertTrue(errorPanel.isShown());
		assertFalse(webView.isShown());
		page.findViewById(R.id.refresh_btn).performClick();
		assertFalse(errorPanel.isShown());
		assertTrue(webView.isShown());
		assertEquals(1, shadowOf(webView).getReloadInvocations());

		// A second error brings the panel back so its back button can be pressed, which finishes
		// the activity instead of going back in the page.
		client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", "http://127.0.0.1:1/down");
		page.findViewById(R.id.back_btn).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void specialLinksOpenTheirAppsAndBackGoesBackInThePage() {
		HomePageActivity home = SignIn.startFromLauncher();
		PageRouterModuleManager.openWithRoute(home, "http://127.0.0.1:18443/web/index.html", null);
		WebViewActivity page = startedWebPage(home);
		WebView webView = (WebView) page.findViewById(R.id.web_view);
		WebViewClient client = shadowOf(webView).getWebViewClient();

		// A tel: link is taken (true) and becomes an ACTION_VIEW intent on the same URI, and
		// mailto: becomes ACTION_SEND. An ordinary http link returns false, so the WebView loads
		// it itself.
		assertTrue(client.shouldOverrideUrlLoading(webView, "tel:95188"));
		Intent call = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, call.getAction());
		assertEquals("tel:95188", call.getDataString());
		assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:help"));
		assertEquals(Intent.ACTION_SEND, shadowOf(page).getNextStartedActivity().getAction());
		assertFalse(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1:18443/web/next.html"));
		// Without a dialer the phone link is still taken and the page stays.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// With checkActivities(true), startActivity throws when nothing resolves the intent; the
		// link must still be reported as taken and the activity must not finish.
		assertTrue(client.shouldOverrideUrlLoading(webView, "tel:95188"));
		assertFalse(page.isFinishing());

		// The back area asks canGoBack first: while there is history it calls goBack once and
		// stays, and once there is none it finishes.
		shadowOf(webView).setCanGoBack(true);
		page.findViewById(R.id.com_back_lay).performClick();
		assertEquals(1, shadowOf(webView).getGoBackInvocations());
		assertFalse(page.isFinishing());
		shadowOf(webView).setCanGoBack(false);
		SignIn.idle();
		page.findViewById(R.id.com_back_lay).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void signedInPagesGetTheSessionCookiesCloseButtonAndProtocolTitle() {
		// Signing in fills the RPC module's cookie map, and the map must be non-empty or the loop
		// below would prove nothing.
		HomePageActivity home = SignIn.signIn();

		PageRouterModuleManager.openWithRoute(home, DhcHelper.getDhcWebHost() + "?firstPage=addNewCard",
				DhcHelper.getDhcRouterMap());
		WebViewActivity page = startedWebPage(home);
		WebView webView = (WebView) page.findViewById(R.id.web_view);
		// Starting a page on the web host is what copies the session cookies into CookieManager
		// for that URL, and each entry must appear as key=value in the returned header string.
		shadowOf(webView).getWebViewClient().onPageStarted(webView, DhcHelper.getDhcWebHost() + "?firstPage=addNewCard", null);
		Map<String, String> session = ModuleManager.getModule(RpcModule.class).getCookies();
		assertFalse(session.isEmpty());
		String pageCookies = CookieManager.getInstance().getCookie("http://127.0.0.1:18443/web");
		for (Map.Entry<String, String> cookie : session.entrySet()) {
			assertTrue(pageCookies, pageCookies.contains(cookie.getKey() + "=" + cookie.getValue()));
		}
		// A link to another site doesn't take them along.
		shadowOf(webView).getWebViewClient().onPageStarted(webView, "http://elsewhere.example/", null);
		// CookieManager returns null when nothing is stored for that host.
		assertNull(CookieManager.getInstance().getCookie("http://elsewhere.example/"));
		// Unlike on the help page, this close button is clicked here and finishes the page
		// outright rather than going back through history.
		page.findViewById(R.id.com_webview_close_tv).performClick();
		assertTrue(page.isFinishing());

		// No chrome callbacks are fed to this second page, so its title must come from how the
		// protocol menu opened it.
		UserLoginUtil.showProtocolMenuView(home);
		WebViewActivity protocol = startedWebPage(home);
		assertEquals("用户注册协议", ((TextView) protocol.findViewById(R.id.com_webview_title_tv)).getText().toString());
		assertEquals("http://127.0.0.1:18443/protocol/normal.html",
				shadowOf((WebView) protocol.findViewById(R.id.web_view)).getLastLoadedUrl());
	}

	@Test
	public void routesByActionNameOpenThatPageAndUnknownRoutesOpenNothing() {
		HomePageActivity home = SignIn.startFromLauncher();

		// An action-name route starts the activity declaring that action, again checked through
		// the package manager.
		PageRouterModuleManager.openWithRoute(home, "lam.activity.firstpage.activity", null);
		Intent first = shadowOf(home).getNextStartedActivity();
		assertEquals(FirstPageActivity.class.getName(), home.getPackageManager().resolveActivity(first, 0).activityInfo.name);

		// These three routes must start nothing: an action with no page, an ftp scheme and a blank
		// string. Both the home activity and the application are checked, so a start through
		// either context fails the test.
		PageRouterModuleManager.openWithRoute(home, "lam.activity.nosuchpage.activity", null);
		PageRouterModuleManager.openWithRoute(home, "ftp://127.0.0.1/file", null);
		PageRouterModuleManager.openWithRoute(home, " ", null);
		assertNull(shadowOf(home).getNextStartedActivity());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
