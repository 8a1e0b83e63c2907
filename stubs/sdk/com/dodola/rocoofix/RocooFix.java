/*
 * Stand-in for RocooFix (com.dodola.rocoofix.RocooFix), the hot-fix loader, which is not served.
 * Applying a patch means putting its dex ahead of the app's own classes in the app's class loader,
 * which only Android's runtime can do; this stand-in applies nothing and logs which patch it was
 * asked to apply.
 */
package com.dodola.rocoofix;

import android.content.Context;
import android.util.Log;

public class RocooFix {

    private static final String TAG = "RocooFix";

    public static void initPathFromAssets(Context context, String assetName) {
        Log.i(TAG, "not applied: patch asset " + assetName);
    }

    public static void applyPatch(Context context, String dexPath) {
        Log.i(TAG, "not applied: patch file " + dexPath);
    }
}
