/*
 * Defines the integer row types that CommonAdapter switches on, plus helpers that tag JSONObject
 * items with a type under the "itemType" key. createItem and createTitle write the type.
 * getItemType, isItemOfType and getTitle read it back, and they treat a missing key either as
 * content or as no match.
 */
package com.prisalia.base.adpter;

import org.json.JSONException;
import org.json.JSONObject;

public class ListItemType {
    public final static String LIST_ITEM_TYPE_KEY = "itemType";

    /**
     * 内容
     */
    public final static int CONTENT = 0;

    /**
     * 标题
     */
    public final static int TITLE = 1;

    /**
     * 分割线
     */
    public final static int LINE = 2;

    /**
     * 分割线_左缩进
     */
    public final static int LINE_LEFT = 3;

    /**
     * 分割线_右缩进
     */
    public final static  int LINE_RIGHT = 4;

    /**
     * 空白
     */
    public final static int SPACE = 5;

    /**
     * Equals the number of type constants, 0 through 5; a new type needs this raised and a case
     * added in CommonAdapter.getView.
     */
    public final static int ITEM_VIEW_TYPE_COUNT = 6;

    public static JSONObject createTitle(String title) {
        JSONObject titleObject;
        try {
            // The type is stored first, then "title"; if either step throws, an empty object
            // without a type is returned, which reads back as a content row.
            titleObject = createItem(TITLE);
            titleObject.put("title", title);
        } catch (JSONException e) {
            titleObject = new JSONObject();
        }
        return titleObject;
    }

    public static boolean isTitleItem(JSONObject itemJsonObject) {
        return isItemOfType(itemJsonObject, TITLE);
    }

    public static String getTitle(JSONObject titleItem) {
        if (!isTitleItem(titleItem)) {
            return "";
        }
        // A title item with no "title" entry also gives "".
        return titleItem.optString("title", "");
    }

    public static int getItemType(JSONObject itemJsonObject) {
        if (itemJsonObject == null) {
            return CONTENT;
        }
        if (!itemJsonObject.has(LIST_ITEM_TYPE_KEY)) {
            return CONTENT;
        }
        // optInt turns a numeric string such as "1" into 1, and a value that is not a number falls
        // back to CONTENT.
        return itemJsonObject.optInt(LIST_ITEM_TYPE_KEY, CONTENT);
    }

    public static JSONObject createItem(int itemType) {
        // The type is written as a quoted string, e.g. createItem(2) parses {"itemType":"2"};
        // readers rely on optInt converting it back.
        String format = String.format("{\"%s\":\"%d\"}", LIST_ITEM_TYPE_KEY, itemType);
        JSONObject itemObject;
        try {
            itemObject = new JSONObject(format);
        } catch (JSONException e) {
            itemObject = new JSONObject();
        }
        return itemObject;
    }

    public static boolean isItemOfType(JSONObject itemJsonObject, int itemType) {
        if (itemJsonObject == null) {
            return false;
        }
        // Unlike getItemType, an item with no type key matches no type, not even CONTENT.
        if (!itemJsonObject.has(LIST_ITEM_TYPE_KEY)) {
            return false;
        }
        return itemJsonObject.optInt(LIST_ITEM_TYPE_KEY, CONTENT) == itemType;
    }

    /**
     * 已支持的itemType数量
     * 如需添加则对应的数量要增加，
     * 和要在{@link CommonAdapter}添加相应的itemView
     */
    public static int getItemViewTypeCount() {
        return ITEM_VIEW_TYPE_COUNT;
    }
}
