/*
 * Stand-in for the log uploader of the Xiaomi push SDK (com.xiaomi.push.log.b), which is not
 * served; only what com.xiaomi.push.log.c, a job of this uploader, uses. There is no server to
 * upload to: when a job asks for the queued archives to be sent, they are dropped and their files
 * deleted.
 */
package com.xiaomi.push.log;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

class b {

    private static final String TAG = "MiPushLog";

    /** The archives waiting to be sent. */
    final Queue<c> a = new ConcurrentLinkedQueue<c>();

    Context b_3;

    /** Sends the queued archives after the delay in milliseconds. */
    static void access$3500(b owner, long delay) {
        for (c archive; (archive = owner.a.poll()) != null;) {
            Log.i(TAG, "not uploaded: " + archive.file);
            archive.file.delete();
        }
    }

    /** A job of the uploader: b() prepares it in the background, c() finishes it. */
    abstract class b_2 {

        public abstract void b();

        public abstract void c();
    }

    /** An archive of logs to send, with the title and summary of the report. */
    class c {

        final File file;

        c(String title, String summary, File file, boolean compressed) {
            this.file = file;
        }
    }
}
