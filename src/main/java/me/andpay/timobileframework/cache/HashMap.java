package me.andpay.timobileframework.cache;

/**
 * The framework's map for caches and event data; it behaves as java.util.HashMap.
 */
public class HashMap<K, V> extends java.util.HashMap<K, V> {

	private static final long serialVersionUID = 1L;
}
