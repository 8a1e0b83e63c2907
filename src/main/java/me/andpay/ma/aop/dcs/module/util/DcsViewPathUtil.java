/*
 * Builds a slash-separated path of ClassName[index] steps from below the activity's content
 * container down to a view, and reads a view's id name.
 */
package me.andpay.ma.aop.dcs.module.util;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public class DcsViewPathUtil {

    /**
     * Recurses upward until the parent's id name is content, which yields RootLay; each lower
     * level appends its own step. Example: the second TextView inside a LinearLayout that sits in
     * content gives RootLay/TextView[1]. Every parent on the way must be a ViewGroup.
     */
    public static String parseViewPath(View view) {
        String path;

        ViewGroup vGroup = (ViewGroup) view.getParent();
        int vId = vGroup.getId();
        if (vId != View.NO_ID && "content".equals(getEntryNameOrNull(view, vId))) {
            path = "RootLay";
        } else {
            StringBuilder vPath = new StringBuilder(parseViewPath(vGroup))
                    .append("/").append(parseViewSinglePath(view));
            path = vPath.toString();
        }
        return path;
    }

    public static String parseViewIdName(View view) {
        int vId = view.getId();
        // Unlike getEntryNameOrNull, an id with no resource entry throws here.
        return vId != View.NO_ID ? view.getResources().getResourceEntryName(vId) : null;
    }

    private static String getEntryNameOrNull(View view, int vId) {
        try {
            return view.getResources().getResourceEntryName(vId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static String parseViewSinglePath(View view) {
        StringBuilder vPath = new StringBuilder(view.getClass().getSimpleName());
        vPath.append("[").append(parseViewIndex(view)).append("]");

        return vPath.toString();
    }

    /**
     * Index of the view among the preceding siblings of the same class.
     */
    private static int parseViewIndex(View view) {
        ViewGroup vGroup = (ViewGroup) view.getParent();

        int indexOfAll = vGroup.indexOfChild(view);

        int indexOfSame = 0;
        for (int i = 0; i < indexOfAll; i++) {
            // Compares exact class names, so subclasses count as different.
            if (view.getClass().getName().equals(vGroup.getChildAt(i).getClass().getName())) {
                indexOfSame++;
            }
        }

        return indexOfSame;
    }
}
