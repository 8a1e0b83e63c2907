/*
 * Stand-in for the log archiver of the Xiaomi push SDK (com.xiaomi.push.log.a), which is not
 * served; only what com.xiaomi.push.log.c uses. The SDK's own log files are not there, so there
 * is never anything to archive.
 */
package com.xiaomi.push.log;

import android.content.Context;
import java.io.File;
import java.util.Date;

class a {

    /** The most days of logs to take. */
    void a(int maxDays) {
    }

    /** The archive of the logs from start to end, written into dir; null when there are none. */
    File a(Context context, Date start, Date end, File dir) {
        return null;
    }
}
