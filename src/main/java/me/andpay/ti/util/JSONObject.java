package me.andpay.ti.util;

/**
 * A JSON object read from text, over android's org.json. Nested objects and arrays come back as
 * this package's JSONObject and JSONArray.
 */
public class JSONObject {

	private final org.json.JSONObject jsonObject;

	public JSONObject(String json) throws JSONException {
		try {
			this.jsonObject = new org.json.JSONObject(json);
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}

	JSONObject(org.json.JSONObject jsonObject) {
		this.jsonObject = jsonObject;
	}

	public boolean has(String name) {
		return jsonObject.has(name);
	}

	/**
	 * The value as a string; non-string values are converted. A missing or null value throws.
	 */
	public String getString(String name) throws JSONException {
		try {
			return jsonObject.getString(name);
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}

	public JSONArray getJSONArray(String name) throws JSONException {
		try {
			return new JSONArray(jsonObject.getJSONArray(name));
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}

	/**
	 * The object as compact JSON text.
	 */
	@Override
	public String toString() {
		return jsonObject.toString();
	}
}
