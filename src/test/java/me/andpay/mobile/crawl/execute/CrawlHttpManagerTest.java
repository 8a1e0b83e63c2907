/*
 * Runs CrawlHttpManager against an HttpServer on a free loopback port, created before each test
 * and stopped after it. Each handler records the request's method, Content-Type, Referer and body
 * in `received`, then answers with a fixed HTML page and status. `crawl` calls the manager and
 * parses the JSON string it returns back into a CrawlResponse. Requests are built from finders,
 * each with a type, a key, an expression and optional sub-finders. The tests check which keys land
 * in the parsed or error map and when a response counts as a success.
 */
package me.andpay.mobile.crawl.execute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.andpay.mobile.crawl.model.CrawlRequest;
import me.andpay.mobile.crawl.model.CrawlResponse;
import me.andpay.mobile.crawl.model.Finder;
import me.andpay.ti.util.JSON;

/**
 * A crawl fetches a page from a site on this machine and reads it with the request's finders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrawlHttpManagerTest {

	/**
	 * The page holds two card divs, each with a bank name and a due amount; the parse finders read
	 * from these.
	 */
	private static final String REPORT = "<html><body><h1>信用报告</h1>"
			+ "<div class='card'><span class='bank'>招商银行</span><span class='due'>1200.00</span></div>"
			+ "<div class='card'><span class='bank'>建设银行</span><span class='due'>300.50</span></div>"
			+ "</body></html>";

	private HttpServer site;

	/**
	 * This holds the last request the site received, overwritten on every exchange, so each test
	 * reads it right after its own crawl.
	 */
	private String received;

	@Before
	public void startSite() throws IOException {
		// Port 0 lets the system pick a free port, which `url` reads back. A backlog of 0 uses the
		// system default.
		site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		site.createContext("/report", exchange -> answer(exchange, 200, REPORT));
		site.createContext("/expired", exchange -> answer(exchange, 500, "<p class='err'>登录超时，请重新登录</p>"));
		site.start();
	}

	@After
	public void stopSite() {
		// A delay of 0 stops the server at once, without waiting for open exchanges.
		site.stop(0);
	}

	private void answer(HttpExchange exchange, int status, String page) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		InputStream in = exchange.getRequestBody();
		// The body is read to end of stream, so the whole posted form is captured before the reply
		// is sent.
		for (int b; (b = in.read()) >= 0; ) {
			body.write(b);
		}
		// A missing header prints as "null". For example, a GET with no headers starts "GET null
		// null ".
		received = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " "
				+ exchange.getRequestHeaders().getFirst("Referer") + " " + body.toString("UTF-8");
		byte[] bytes = page.getBytes("UTF-8");
		exchange.getResponseHeaders().add("Content-Type", "text/html; charset=UTF-8");
		// The length passed is the UTF-8 byte count, not the character count, because each Chinese
		// character takes three bytes.
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	private CrawlResponse crawl(CrawlRequest request) throws IOException {
		// The manager returns JSON text rather than an object, so it is parsed with the same JSON
		// helper.
		return JSON.getDefault().parseToObject(CrawlHttpManager.getInstance().crawl(request), CrawlResponse.class);
	}

	private String url(String path) {
		return "http://127.0.0.1:" + site.getAddress().getPort() + path;
	}

	private static Finder finder(String type, String key, String expression, Finder... subFinders) {
		Finder finder = new Finder();
		finder.setType(type);
		finder.setKey(key);
		finder.setExpression(expression);
		// No sub-finders gives null rather than an empty list.
		finder.setSubFinders(subFinders.length == 0 ? null : Arrays.asList(subFinders));
		return finder;
	}

	@Test
	public void postedFormReadByEveryParseFinderIsASuccess() throws IOException {
		CrawlRequest request = new CrawlRequest();
		request.setUrl(url("/report"));
		request.setMethod("post");
		request.setHeaders(Collections.singletonMap("Referer", "http://127.0.0.1/login"));
		request.setBody("month=2024-05");
		request.setErrorFinders(Collections.singletonList(finder("regexMatch", "expired", "登录超时")));
		request.setParseFinders(Arrays.asList(
				finder("xPathOne", "title", "//h1/text()"),
				finder("xPathList", "banks", "//span[@class='bank']/text()"),
				finder("regexFindALL", "dues", "\\d+\\.\\d\\d")));

		CrawlResponse response = crawl(request);

		// The method was given as lowercase "post" and the request headers held only the Referer.
		// The form content type seen here was therefore added by the manager.
		assertEquals("POST application/x-www-form-urlencoded; charset=UTF-8 http://127.0.0.1/login month=2024-05", received);
		assertTrue(response.isSuccess());
		assertNull(response.getErrorMap());
		assertEquals("信用报告", response.getParsedMap().get("title"));
		// xPathList joins its matches with commas. regexFindALL joins them with no separator:
		// "1200.00" then "300.50" gives "1200.00300.50".
		assertEquals("招商银行,建设银行", response.getParsedMap().get("banks"));
		assertEquals("1200.00300.50", response.getParsedMap().get("dues"));
		assertEquals(REPORT, response.getOriginalText());
	}

	@Test
	public void filterFinderReadsEachSelectedPartAndMissingValuesLeaveNoSuccess() throws IOException {
		CrawlRequest request = new CrawlRequest();
		request.setUrl(url("/report"));
		request.setParseFinders(Arrays.asList(
				finder("xPathFilter", "cards", "//div[@class='card']", finder("xPathOne", "lastDue", "//span[@class='due']/text()")),
				finder("regexFindALL", "limit", "额度\\d+")));

		CrawlResponse response = crawl(request);

		// With no method set, the request goes out as a GET.
		assertTrue(received.startsWith("GET "));
		// The sub-finder runs inside each selected card. The key ends up holding the second, last
		// card's due, so a later card overwrites an earlier one.
		assertEquals("300.50", response.getParsedMap().get("lastDue"));
		// A regex that finds nothing leaves its key out of the map, and that alone makes the crawl
		// unsuccessful.
		assertFalse(response.getParsedMap().containsKey("limit"));
		assertFalse(response.isSuccess());

		// With every selected value found, the filter alone is a success.
		request.setParseFinders(Collections.singletonList(
				finder("xPathFilter", "cards", "//div[@class='card']", finder("xPathOne", "lastDue", "//span[@class='due']/text()"))));
		assertTrue(crawl(request).isSuccess());
	}

	@Test
	public void failedAnswerIsReadByTheErrorFindersOnly() throws IOException {
		CrawlRequest request = new CrawlRequest();
		request.setUrl(url("/expired"));
		request.setErrorFinders(Collections.singletonList(finder("xPathOne", "error", "//p[@class='err']/text()")));
		// This parse finder has a null expression; the assertions below show it is not applied to
		// a failed answer.
		request.setParseFinders(Collections.singletonList(finder("noExpression", "page", null)));

		CrawlResponse response = crawl(request);

		assertFalse(response.isSuccess());
		assertEquals("登录超时，请重新登录", response.getErrorMap().get("error"));
		// On the 500 answer only the error finders ran, so the parsed map is null rather than
		// empty.
		assertNull(response.getParsedMap());
	}
}
