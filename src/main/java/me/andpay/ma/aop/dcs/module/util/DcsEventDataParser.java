/*
 * Extracts values for an event's data map from an intercepted call's target object and arguments,
 * following per-key definitions. For each definition it picks the object whose simple class name
 * matches the first segment and walks the dotted field names by reflection. It then turns the
 * result into a string, either whole or through a JSON path over its JSON form.
 */
package me.andpay.ma.aop.dcs.module.util;

import com.jayway.jsonpath.JsonPath;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import me.andpay.ti.util.JSON;
import me.andpay.timobileframework.util.LogUtil;

public class DcsEventDataParser {

    private static final String TAG = DcsEventDataParser.class.getSimpleName();

    public static Map<String, String> parseEventDataMap(Map<String, String> dataParseDef, Object object, Object[] args,
                                                        Map<String, String> originData) {

        Map<String, String> result;
        // With no definitions the caller's map itself is returned, possibly null. Otherwise a new
        // map starts as a copy of it, and parsed values overwrite same-named keys.
        if (dataParseDef == null || dataParseDef.isEmpty()) {
            result = originData;
        } else {
            result = new HashMap<String, String>();
            if (originData != null) {
                result.putAll(originData);
            }

            for (String key : dataParseDef.keySet()) {
                try {
                    String data = parseEventData(dataParseDef.get(key), object, args);
                    // A key whose value resolves to null keeps its original entry, if any; a
                    // failure in one key is logged and does not stop the others.
                    if (data != null) {
                        result.put(key, data);
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "parse event data map throw error", e);
                }
            }
        }
        return result;
    }

    /**
     * Definition format: ClassName.field.field|jsonPath, the json path part being optional.
     */
    private static String parseEventData(String dataParseDef, Object object, Object[] args) {
        String value = null;

        String[] dataParseDefStrs = dataParseDef.split("\\|");

        String[] objectParseDefStrs = dataParseDefStrs[0].split("\\.");

        String className = objectParseDefStrs[0];

        Object srcObject = null;

        // The target object wins over the arguments, and among the arguments the first one with a
        // matching simple name is used. Example: Order.user.name reads the user field and then its
        // name field from whichever object is an Order.
        if (object.getClass().getSimpleName().equals(className)) {
            srcObject = parseSrcObject(object, objectParseDefStrs);
        } else if (args != null) {
            for (Object obj : args) {
                if (obj != null && obj.getClass().getSimpleName().equals(className)) {
                    srcObject = parseSrcObject(obj, objectParseDefStrs);
                    break;
                }
            }
        }

        if (srcObject != null) {
            if (dataParseDefStrs.length >= 2) {
                value = dataParseDefStrs[1];
            }
            value = parseObjectData(srcObject, value);
        }

        return value;
    }

    private static Object parseSrcObject(Object object, String[] objectParseDefs) {
        Object dataSrc = object;
        Class dataClass = object.getClass();
        // Starts at 1 because segment 0 is the class name; a null field on the way makes the whole
        // path null.
        for (int i = 1; i < objectParseDefs.length; i++) {
            dataSrc = parseObjectField(dataClass, objectParseDefs[i], dataSrc);
            if (dataSrc == null) {
                return null;
            }
            dataClass = dataSrc.getClass();
        }
        return dataSrc;
    }

    private static Object parseObjectField(Class clazz, String filedName, Object object) {
        Object result = null;

        try {
            // Classes whose names start with android or java are not searched, so the walk returns
            // null on reaching them, including Object at the top of the superclass chain.
            if (!clazz.getName().startsWith("android") && !clazz.getName().startsWith("java")) {
                Field[] fields = clazz.getDeclaredFields();

                for (Field field : fields) {
                    if (field.getName().equals(filedName)) {
                        field.setAccessible(true);
                        return field.get(object);
                    }
                }

                return parseObjectField(clazz.getSuperclass(), filedName, object);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "parse event data map throw error", e);
        }

        return result;
    }

    private static String parseObjectData(Object object, String jsonPath) {
        String data;
        if (object == null) {
            data = null;
        } else if (jsonPath == null) {
            // getClass never returns a primitive type, so only Strings are returned as they are;
            // boxed numbers and other objects are serialized to JSON.
            if (object.getClass().isPrimitive() || object instanceof String) {
                data = String.valueOf(object);
            } else {
                data = JSON.getDefault().toJSONString(object);
            }
        } else {
            // The JSON path result is assigned to a String, so a path that yields a number or an
            // object throws, and parseEventDataMap logs and skips that key.
            data = JsonPath.read(JSON.getDefault().toJSONString(object), jsonPath);
        }
        return data;
    }
}
