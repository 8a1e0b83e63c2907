/*
 * Wraps Collection methods so that a null collection answers as an empty one.
 */
package me.andpay.ti.util;

import java.util.Collection;

/**
 * Null-safe collection helpers: a null collection is empty and has size 0.
 */
public class CollectionUtil {

	public static boolean isEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}

	public static boolean isNotEmpty(Collection<?> collection) {
		return !isEmpty(collection);
	}

	public static int size(Collection<?> collection) {
		return collection == null ? 0 : collection.size();
	}

	/**
	 * False for a null collection even when element is null; otherwise the collection's own
	 * contains decides.
	 */
	public static boolean contains(Collection<?> collection, Object element) {
		return collection != null && collection.contains(element);
	}
}
