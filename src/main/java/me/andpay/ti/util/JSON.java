package me.andpay.ti.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * Object to JSON text and back, with Jackson. Properties the target class lacks are ignored
 * when reading. Failures are thrown as IllegalArgumentException.
 */
public class JSON {

	private static final JSON DEFAULT = new JSON();

	private final ObjectMapper objectMapper;

	private JSON() {
		objectMapper = new ObjectMapper();
		objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
	}

	/**
	 * The shared instance. It is thread-safe.
	 */
	public static JSON getDefault() {
		return DEFAULT;
	}

	public String toJSONString(Object object) {
		try {
			return objectMapper.writeValueAsString(object);
		} catch (Exception e) {
			throw new IllegalArgumentException("write json failed", e);
		}
	}

	public <T> T parseToObject(String json, Class<T> clazz) {
		try {
			return objectMapper.readValue(json, clazz);
		} catch (Exception e) {
			throw new IllegalArgumentException("read json failed, class=" + clazz.getName(), e);
		}
	}
}
