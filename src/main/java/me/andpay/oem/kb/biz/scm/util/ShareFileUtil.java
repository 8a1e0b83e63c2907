package me.andpay.oem.kb.biz.scm.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import me.andpay.timobileframework.util.LogUtil;

/**
 * Files of the share feature: the default share image bundled in assets, and the copy of it on
 * disk that a share channel is given as a local image path.
 */
public class ShareFileUtil {

    private static final String TAG = ShareFileUtil.class.getName();

    /**
     * The saved share image; each save replaces the previous one.
     */
    private static final String SHARE_IMAGE_FILE_NAME = "share_image.png";

    /**
     * Decodes an image from the app's assets, or returns null when there is no such asset or it
     * is not an image.
     */
    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().getAssets().open(fileName);
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            LogUtil.e(TAG, "no share image " + fileName + " in assets", e);
            return null;
        } finally {
            close(inputStream);
        }
    }

    /**
     * Writes the bitmap as a PNG to the app's external cache folder (readable by the share
     * channels), or to its internal cache folder when there is no external storage, and returns
     * the file's absolute path; "" when it could not be written.
     */
    public static String saveShareImage(Context context, Bitmap bitmap) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            return "";
        }
        File file = new File(dir, SHARE_IMAGE_FILE_NAME);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                return "";
            }
            outputStream.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.e(TAG, "save share image failed", e);
            return "";
        } finally {
            close(outputStream);
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing left to do with a stream that will not close
            }
        }
    }
}
