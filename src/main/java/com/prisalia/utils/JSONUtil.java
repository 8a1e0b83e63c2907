package com.prisalia.utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reading lists out of JSON converted from XML, where a tag that occurs once is an object and a
 * repeated tag an array.
 */
public class JSONUtil {

    /**
     * The objects under key: every object of an array, the one object, or none when the key is
     * missing.
     */
    public static List<JSONObject> getJSONObjects(JSONObject object, String key) {
        List<JSONObject> objects = new ArrayList<JSONObject>();
        JSONArray array = object.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    objects.add(item);
                }
            }
        } else if (object.optJSONObject(key) != null) {
            objects.add(object.optJSONObject(key));
        }
        return objects;
    }
}
