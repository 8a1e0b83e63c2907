package me.andpay.timobileframework.util;

/**
 * Reflection helpers.
 */
public class ReflectUtil {

	/**
	 * True when the class, one of its superclasses, or an interface they extend, implements the
	 * interface with the given fully qualified name.
	 */
	public static boolean isImplInterface(Class<?> clazz, String interfaceName) {
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			for (Class<?> inf : c.getInterfaces()) {
				if (inf.getName().equals(interfaceName) || isImplInterface(inf, interfaceName)) {
					return true;
				}
			}
		}
		return false;
	}
}
