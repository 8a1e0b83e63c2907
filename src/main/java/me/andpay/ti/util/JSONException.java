package me.andpay.ti.util;

/**
 * A JSON text that cannot be parsed, or a missing or mistyped value in JSONObject or
 * JSONArray.
 */
public class JSONException extends Exception {

	private static final long serialVersionUID = 1L;

	public JSONException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
