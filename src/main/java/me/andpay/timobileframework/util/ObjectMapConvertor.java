package me.andpay.timobileframework.util;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

/**
 * Turns a bean into a map of its properties.
 */
public class ObjectMapConvertor {

	/**
	 * Every property with a public getter (getX, or isX for boolean), named as JavaBeans does
	 * ("name" for getName, "DUID" for getDUID), with its value as String.valueOf gives it, or
	 * null for a null value. The map is sorted by name; a null bean gives an empty map.
	 */
	public static Map<String, String> describe(Object bean) {
		Map<String, String> result = new TreeMap<String, String>();
		if (bean == null) {
			return result;
		}
		for (Method getter : bean.getClass().getMethods()) {
			String property = BeanUtils.getterProperty(getter);
			if (property == null) {
				continue;
			}
			Object value = BeanUtils.invoke(getter, bean);
			result.put(decapitalize(property), value == null ? null : String.valueOf(value));
		}
		return result;
	}

	private static String decapitalize(String name) {
		if (name.length() > 1 && Character.isUpperCase(name.charAt(0)) && Character.isUpperCase(name.charAt(1))) {
			return name;
		}
		return Character.toLowerCase(name.charAt(0)) + name.substring(1);
	}
}
