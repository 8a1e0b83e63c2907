/*
 * Builds channel-specific action names and resolves a picked photo's file path from an Intent's
 * data URI.
 */
package me.andpay.oem.kb.common.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;

public class IntentUtil {

    public static final String URI_FILE_SCHEME = "file" ;
    
    public static String convertAction(Context context, String actionName) {
        // Appends the APP_CHANNEL meta-data value, so "a.SHOW" with channel "c1" gives
        // "a.SHOW.c1".
        String apos_channel_value = PackageUtil.getAppMetaData(context, "APP_CHANNEL");
        actionName += "." + apos_channel_value;
        return actionName;
    }
    
    /**
     * 从Intent中获取照片路径
     * @param context
     * @param intent
     * @return
     */
    public static String getPhotoPathFromIntent(Context context, Intent intent) {
        String photoPath = null;
        try {
            if (intent == null)
            	return null;

            Uri uri = intent.getData();
            if (uri == null) {
                return null;
            }

            String scheme = uri.getScheme();
            // file URIs carry the path directly. Other URIs, such as content URIs, are resolved
            // through the MediaStore DATA column.
            if (URI_FILE_SCHEME.equals(scheme)) {
                photoPath = uri.getPath();
            } else {
                String[] projection = { MediaStore.Images.Media.DATA };
                CursorLoader loader = new CursorLoader(context, uri, projection, null, null, null);
                // Calling loadInBackground directly runs the query on the current thread.
                Cursor cursor = loader.loadInBackground();
                try {
                    cursor.moveToFirst();
                    photoPath = cursor.getString(cursor.getColumnIndex(projection[0]));
                } finally {
                    cursor.close();
                }
            }

        } catch (Exception e) {
            // Any failure, including a cursor with no rows, is printed and leaves photoPath null.
            e.printStackTrace();
        }
        return photoPath;
    }
}
