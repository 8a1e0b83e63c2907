/*
 * Stand-in for the file utilities of the Xiaomi push SDK (com.xiaomi.channel.commonutils.file.c),
 * which are not served; only what com.xiaomi.push.log.c uses.
 */
package com.xiaomi.channel.commonutils.file;

import android.os.Environment;

public class c {

    /** Whether external storage is mounted for writing. */
    public static boolean d() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
