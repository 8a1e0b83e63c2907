/*
 * Reads values out of a String-keyed map as the caller's type, treating a missing key and a value
 * whose text trims to empty alike: both come back as null. Each typed getter goes through getData.
 */
package me.andpay.ma.module.util;

import java.util.List;
import java.util.Map;

public class ParamUtil {

  @SuppressWarnings("unchecked")
  public static <T> T getData(Map<String, Object> dataMap, String key,
      Class<? extends T> clazz) {
    Object data = dataMap.get(key);
    // Example: a stored value of "  " trims to "", so null is returned; this holds for any object
    // whose toString is blank, not just strings.
    if (data == null || data.toString().trim().equals(""))
      data = null;
    return (T)data;
  }

  public static String getString(Map<String, Object> dataMap, String key) {
    return getData(dataMap, key, String.class);
  }

  public static Boolean getBoolean(Map<String, Object> dataMap, String key) {
    return getData(dataMap, key, Boolean.class);
  }

  public static Integer getInteger(Map<String, Object> dataMap, String key) {
    return getData(dataMap, key, Integer.class);
  }

  public static List<?> getList(Map<String, Object> dataMap, String key) {
    return getData(dataMap, key, List.class);
  }

  public static Map<?, ?> getMap(Map<String, Object> dataMap, String key) {
    return getData(dataMap, key, Map.class);
  }

}
