package me.andpay.timobileframework.util;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * One OkHttp client shared by the whole app, so that settings made on it (such as SSL) apply to
 * every request sent through it.
 */
public class OkHttpUtil {

	private static final OkHttpClient okHttpClient = new OkHttpClient();

	public static OkHttpClient getOkHttpClient() {
		return okHttpClient;
	}

	/**
	 * Sends the request on the calling thread and waits for the response.
	 */
	public static Response execute(Request request) throws IOException {
		return okHttpClient.newCall(request).execute();
	}
}
