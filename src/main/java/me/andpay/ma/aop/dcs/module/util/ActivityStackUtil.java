/*
 * Turns the current activity stack into a slash-joined string of simple class names that ends at
 * the page being reported, and can hash it. It also finds the page the user came from. Both
 * readers take the stack from TiAndroidRuntimeInfo, bottom first.
 */
package me.andpay.ma.aop.dcs.module.util;

import android.app.Activity;

import java.util.Stack;

import me.andpay.ti.util.MD5;
import me.andpay.timobileframework.runtime.TiAndroidRuntimeInfo;
import me.andpay.timobileframework.util.LogUtil;

public class ActivityStackUtil {

    public static final String ACTIVITY_SPLIT = "/";
    private static final String TAG = ActivityStackUtil.class.getSimpleName();

    public static String parseActivityStackMD5(String currentPage) {
        long startTime = System.currentTimeMillis();

        String activityStackStr = parseTiActivityStackStr(currentPage);

        LogUtil.d(TAG, "get activity stack string duration:" + (System.currentTimeMillis() - startTime));

        // Returns null instead of a hash when there is no stack or the stack is empty.
        return activityStackStr != null ? MD5.md5Hex32(activityStackStr, "UTF-8") : null;
    }

    public static String parseTiActivityStackStr(String currentPage) {
        Stack<Activity> activityStack = TiAndroidRuntimeInfo.getActivityStack();

        String fittedStack;
        if (activityStack != null) {
            StringBuilder stringBuilder = new StringBuilder();

            for (int i = 0; i < activityStack.size(); i++) {
                stringBuilder.append(activityStack.get(i).getClass().getSimpleName()).append(ACTIVITY_SPLIT);
            }
            LogUtil.d(TAG, "origin current activity stack:" + stringBuilder.toString());
            fittedStack = fitActivityStack(stringBuilder, currentPage);
            LogUtil.d(TAG, "fit current activity stack:" + fittedStack);
        } else {
            fittedStack = null;
        }

        return fittedStack;
    }

    public static String parseFromPage(String currentFullPageName) {
        Stack<Activity> activityStack = TiAndroidRuntimeInfo.getActivityStack();

        if (activityStack != null && !activityStack.empty()) {
            int stackSize = activityStack.size();

            // Example with stack A, B, C and C on top: current C gives B, current B gives A, and
            // any other page gives C. A one-activity stack whose only activity is the current page
            // gives null.
            if (activityStack.peek().getClass().getName().equals(currentFullPageName)) {
                if (stackSize > 1) {
                    return activityStack.get(stackSize - 2).getClass().getName();
                }
            } else {
                if (stackSize > 1 && activityStack.get(stackSize - 2).getClass().getName().equals(currentFullPageName)) {
                    if (stackSize > 2) {
                        return activityStack.get(stackSize - 3).getClass().getName();
                    }
                }else {
                    return activityStack.peek().getClass().getName();
                }
            }
        }

        return null;
    }

    /**
     * Example with builder A/B/C/: page x.C returns A/B/C unchanged, page x.B drops the top and
     * returns A/B, and page x.D appends to give A/B/C/D. Matching uses endsWith, so a name that is
     * only a suffix of the last segment also counts.
     */
    private static String fitActivityStack(StringBuilder activityStack, String currentPage){
        String fitted;

        if (activityStack != null && activityStack.length() >=1) {
            // Drops the trailing separator added after every name.
            String result = activityStack.substring(0, activityStack.length() - 1);

            String currentShotPageName = currentPage;
            if (currentPage != null) {
                int lstPointIndex = currentPage.lastIndexOf(".");
                if (lstPointIndex > -1) {
                    // Keeps only the part after the last dot, matching the simple names in the
                    // stack.
                    currentShotPageName = currentPage.substring(lstPointIndex+1, currentPage.length());
                }
            }

            if (currentShotPageName != null && !result.endsWith(currentShotPageName)) {
                int lstSplitIndex = result.lastIndexOf(ACTIVITY_SPLIT);
                if (lstSplitIndex > -1) {
                    fitted = result.substring(0, lstSplitIndex);
                    if (fitted.endsWith(currentShotPageName)) {
                        return fitted;
                    }
                }

                fitted = result + ACTIVITY_SPLIT + currentShotPageName;
            } else {
                fitted = result;
            }
        } else {
            fitted = null;
        }

        return fitted;
    }
}
