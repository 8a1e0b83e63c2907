package me.andpay.mobile.ocr.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Saves card photos as JPEG files in the app's cache folder "ocr", reads them back scaled down, and
 * turns them.
 */
public class PhotoBitmapUtils {

    /**
     * The longest side a photo is read back at; a card needs no more to be read.
     */
    private static final int MAX_PHOTO_SIDE = 2048;

    private static final int JPEG_QUALITY = 90;

    /**
     * Writes JPEG bytes to a new file; answers its path, or null when it can't be written.
     */
    public static String savePhotoToSD(byte[] data, Context context) {
        File file = newPhotoFile(context);
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(data);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            close(out);
        }
    }

    /**
     * Writes the bitmap as a JPEG to a new file; answers its path, or null when it can't be written.
     */
    public static String savePhotoToSD(Bitmap bitmap, Context context) {
        File file = newPhotoFile(context);
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            close(out);
        }
    }

    /**
     * Reads a photo file, halved as often as needed to bring its longest side to MAX_PHOTO_SIDE or
     * less. Null when the file is not a picture.
     */
    public static Bitmap getCompressPhoto(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_PHOTO_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The bitmap turned clockwise by the angle in degrees.
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static File newPhotoFile(Context context) {
        File cacheDir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(cacheDir, "ocr");
        dir.mkdirs();
        return new File(dir, UUID.randomUUID().toString() + ".jpg");
    }

    private static void close(OutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                // nothing more to do with a stream that fails to close
            }
        }
    }
}
