package me.andpay.mobile.crawl.execute;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.andpay.mobile.crawl.model.CrawlRequest;
import me.andpay.mobile.crawl.model.CrawlResponse;
import me.andpay.mobile.crawl.utils.ParseUtil;
import me.andpay.ti.util.JSON;
import me.andpay.ti.util.StringUtil;

/**
 * Fetches the page a crawl request names and reads it with the request's finders. One client is
 * shared, and its cookie store keeps a site's session from one crawl to the next.
 */
public class CrawlHttpManager {

	private static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded; charset=UTF-8";

	private static final CrawlHttpManager INSTANCE = new CrawlHttpManager();

	private OkHttpClient client;

	private CrawlHttpManager() {
		client = new OkHttpClient();
		client.setConnectTimeout(30, TimeUnit.SECONDS);
		client.setReadTimeout(60, TimeUnit.SECONDS);
		client.setCookieHandler(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
	}

	public static CrawlHttpManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Runs the request on the calling thread. A 2xx answer goes through the error and parse
	 * finders, any other answer through the error finders only and never counts as success.
	 *
	 * @return the CrawlResponse as JSON
	 * @throws IOException when the page cannot be fetched
	 */
	public String crawl(CrawlRequest crawlRequest) throws IOException {
		Request.Builder builder = new Request.Builder().url(crawlRequest.getUrl());
		String contentType = FORM_CONTENT_TYPE;
		if (crawlRequest.getHeaders() != null) {
			for (Map.Entry<String, String> header : crawlRequest.getHeaders().entrySet()) {
				if ("Content-Type".equalsIgnoreCase(header.getKey())) {
					contentType = header.getValue();
				} else {
					builder.header(header.getKey(), header.getValue());
				}
			}
		}
		String method = StringUtil.isBlank(crawlRequest.getMethod()) ? "GET" : crawlRequest.getMethod().toUpperCase();
		RequestBody body = null;
		if (!"GET".equals(method) && !"HEAD".equals(method)) {
			String content = crawlRequest.getBody() == null ? "" : crawlRequest.getBody();
			body = RequestBody.create(MediaType.parse(contentType), content);
		}
		builder.method(method, body);

		Response response = client.newCall(builder.build()).execute();
		String text = response.body().string();

		CrawlResponse crawlResponse = new CrawlResponse();
		crawlResponse.setOriginalText(text);
		if (response.isSuccessful()) {
			ParseUtil.parseHtmlText(crawlRequest, text, crawlResponse);
			crawlResponse.setSuccess(ParseUtil.isParseSuccess(crawlRequest, crawlResponse));
		} else {
			ParseUtil.parseErrorMsg(crawlRequest, text, crawlResponse);
		}
		return JSON.getDefault().toJSONString(crawlResponse);
	}
}
