package me.andpay.ti.util;

import java.util.Map;

/**
 * Null-safe map helpers: a null map is empty and holds no key.
 */
public class MapUtil {

	public static boolean isEmpty(Map<?, ?> map) {
		return map == null || map.isEmpty();
	}

	public static boolean isNotEmpty(Map<?, ?> map) {
		return !isEmpty(map);
	}

	public static boolean containsKey(Map<?, ?> map, Object key) {
		return map != null && map.containsKey(key);
	}

	/**
	 * The value for key, or null when the map is null.
	 */
	public static <K, V> V get(Map<K, V> map, Object key) {
		return map == null ? null : map.get(key);
	}
}
