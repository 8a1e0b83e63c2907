package me.andpay.oem.kb.common.download;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.andpay.timobileframework.util.OkHttpUtil;

/**
 * Downloads one URL to a file in the background, through the app's shared OkHttp client, and
 * reports progress, cancellation and the outcome to a DownloadCallback on the main thread. The
 * bytes go to "&lt;savePath&gt;.tmp" first and are renamed when complete, so the target only ever
 * holds a whole download. A cancelled download can be started again; each start is a new run, and
 * a cancel stops the run in progress.
 */
public class DownloadManager {

    private final String url;

    private final String savePath;

    private final DownloadCallback callback;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private volatile boolean canceled;

    private volatile DownloadRun currentRun;

    public DownloadManager(String url, String savePath, DownloadCallback callback) {
        this.url = url;
        this.savePath = savePath;
        this.callback = callback;
    }

    /**
     * Starts a new run on its own thread.
     */
    public void execDownload() {
        canceled = false;
        DownloadRun run = new DownloadRun();
        currentRun = run;
        new Thread(run, "download").start();
    }

    /**
     * Stops the run in progress; the callback then hears downloadCanceled.
     */
    public void cancelDownload() {
        canceled = true;
        DownloadRun run = currentRun;
        if (run != null) {
            run.abort();
        }
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    private class DownloadRun implements Runnable {

        private volatile boolean aborted;

        private volatile Call call;

        void abort() {
            aborted = true;
            Call running = call;
            if (running != null) {
                running.cancel();
            }
        }

        private boolean stopped() {
            return aborted || canceled || currentRun != this;
        }

        @Override
        public void run() {
            File target = new File(savePath);
            File tmp = new File(savePath + ".tmp");
            try {
                call = OkHttpUtil.getOkHttpClient().newCall(new Request.Builder().url(url).build());
                Response response = call.execute();
                if (!response.isSuccessful()) {
                    response.body().close();
                    postCompleted(false, "HTTP " + response.code());
                    return;
                }

                long total = response.body().contentLength();
                File dir = target.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                InputStream in = response.body().byteStream();
                OutputStream out;
                try {
                    out = new FileOutputStream(tmp);
                } catch (IOException e) {
                    in.close();
                    throw e;
                }
                try {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastRate = -1;
                    int read;
                    while (!stopped() && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // Without a length from the server there is no rate to report.
                        if (total > 0 && (int) (done * 100 / total) != lastRate) {
                            lastRate = (int) (done * 100 / total);
                            postProgress(lastRate);
                        }
                    }
                } finally {
                    out.close();
                    in.close();
                }

                if (stopped()) {
                    tmp.delete();
                    postCanceled();
                } else if (tmp.renameTo(target) || (target.delete() && tmp.renameTo(target))) {
                    postCompleted(true, null);
                } else {
                    postCompleted(false, "can't write " + savePath);
                }
            } catch (IOException e) {
                tmp.delete();
                if (stopped()) {
                    postCanceled();
                } else {
                    postCompleted(false, e.getLocalizedMessage());
                }
            }
        }
    }

    private void postProgress(final int rate) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.downloadProgressChanged(rate);
            }
        });
    }

    private void postCanceled() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.downloadCanceled();
            }
        });
    }

    private void postCompleted(final boolean success, final CharSequence errorMsg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.downloadCompleted(success, errorMsg);
            }
        });
    }
}
