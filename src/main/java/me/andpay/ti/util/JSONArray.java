package me.andpay.ti.util;

/**
 * A JSON array, over android's org.json.
 */
public class JSONArray {

	private final org.json.JSONArray jsonArray;

	JSONArray(org.json.JSONArray jsonArray) {
		this.jsonArray = jsonArray;
	}

	/**
	 * The value at index as parsed: a String, Boolean, Integer, Long or Double, a JSONObject or
	 * JSONArray, or org.json's JSONObject.NULL. An index out of range throws.
	 */
	public Object get(int index) throws JSONException {
		try {
			Object value = jsonArray.get(index);
			if (value instanceof org.json.JSONObject) {
				return new JSONObject((org.json.JSONObject) value);
			}
			if (value instanceof org.json.JSONArray) {
				return new JSONArray((org.json.JSONArray) value);
			}
			return value;
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}

	public JSONObject getJSONObject(int index) throws JSONException {
		try {
			return new JSONObject(jsonArray.getJSONObject(index));
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}
}
