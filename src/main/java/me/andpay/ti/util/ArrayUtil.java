package me.andpay.ti.util;

/**
 * Null-safe array helpers: a null array is empty and holds nothing.
 */
public class ArrayUtil {

	public static boolean isEmpty(int[] array) {
		return array == null || array.length == 0;
	}

	public static boolean contains(int[] array, int value) {
		if (array != null) {
			for (int item : array) {
				if (item == value) {
					return true;
				}
			}
		}
		return false;
	}
}
