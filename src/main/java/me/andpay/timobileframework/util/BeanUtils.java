package me.andpay.timobileframework.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Copies and trims bean properties, found through public getters (getX, or isX for boolean)
 * and setters (setX). A property is copied when the source has the getter, the destination has
 * a setter of the same name, and the getter's type fits the setter's parameter (boxing counted).
 * The copy is shallow. Reflection failures are thrown as IllegalArgumentException.
 */
public class BeanUtils {

	/**
	 * A new instance of destClass (which needs a no-argument constructor) with the properties
	 * copied from src. A null src gives null.
	 */
	public static <T> T copyProperties(Class<T> destClass, Object src) {
		if (src == null) {
			return null;
		}
		T dest;
		try {
			Constructor<T> constructor = destClass.getDeclaredConstructor();
			constructor.setAccessible(true);
			dest = constructor.newInstance();
		} catch (Exception e) {
			throw new IllegalArgumentException("can't create " + destClass.getName(), e);
		}
		copyProperties(src, dest);
		return dest;
	}

	/**
	 * Copies the properties of src (the first argument) onto dest. Null values are copied too,
	 * except onto primitive properties, which keep their value. Properties that only dest has
	 * are left as they are. Nothing happens when either is null.
	 */
	public static void copyProperties(Object src, Object dest) {
		if (src == null || dest == null) {
			return;
		}
		for (Method getter : src.getClass().getMethods()) {
			String property = getterProperty(getter);
			if (property == null) {
				continue;
			}
			Method setter = findSetter(dest.getClass(), property, getter.getReturnType());
			if (setter == null) {
				continue;
			}
			Object value = invoke(getter, src);
			if (value == null && setter.getParameterTypes()[0].isPrimitive()) {
				continue;
			}
			invoke(setter, dest, value);
		}
	}

	/**
	 * Trims, in place, every String property of bean that has both a getter and a setter. Null
	 * values and a null bean are left alone.
	 */
	public static void trimStringProperties(Object bean) {
		if (bean == null) {
			return;
		}
		for (Method getter : bean.getClass().getMethods()) {
			String property = getterProperty(getter);
			if (property == null || getter.getReturnType() != String.class) {
				continue;
			}
			Method setter = findSetter(bean.getClass(), property, String.class);
			if (setter == null) {
				continue;
			}
			String value = (String) invoke(getter, bean);
			if (value != null) {
				invoke(setter, bean, value.trim());
			}
		}
	}

	/**
	 * The capitalized property name of a public getter ("Name" for getName, "Open" for a
	 * boolean isOpen), or null when the method is not a getter. getClass is not one.
	 */
	static String getterProperty(Method method) {
		if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
				|| method.getReturnType() == void.class || method.getDeclaringClass() == Object.class) {
			return null;
		}
		String name = method.getName();
		if (name.startsWith("get") && name.length() > 3) {
			return name.substring(3);
		}
		if (name.startsWith("is") && name.length() > 2
				&& (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
			return name.substring(2);
		}
		return null;
	}

	private static Method findSetter(Class<?> clazz, String property, Class<?> valueType) {
		String setterName = "set" + property;
		for (Method method : clazz.getMethods()) {
			if (method.getName().equals(setterName) && !Modifier.isStatic(method.getModifiers())
					&& method.getParameterTypes().length == 1
					&& wrap(method.getParameterTypes()[0]).isAssignableFrom(wrap(valueType))) {
				return method;
			}
		}
		return null;
	}

	static Object invoke(Method method, Object target, Object... args) {
		try {
			method.setAccessible(true);
			return method.invoke(target, args);
		} catch (Exception e) {
			throw new IllegalArgumentException("can't call " + method.getName() + " of "
					+ target.getClass().getName(), e);
		}
	}

	private static Class<?> wrap(Class<?> type) {
		if (!type.isPrimitive()) {
			return type;
		}
		if (type == boolean.class) {
			return Boolean.class;
		} else if (type == int.class) {
			return Integer.class;
		} else if (type == long.class) {
			return Long.class;
		} else if (type == double.class) {
			return Double.class;
		} else if (type == float.class) {
			return Float.class;
		} else if (type == short.class) {
			return Short.class;
		} else if (type == byte.class) {
			return Byte.class;
		} else if (type == char.class) {
			return Character.class;
		}
		return type;
	}
}
