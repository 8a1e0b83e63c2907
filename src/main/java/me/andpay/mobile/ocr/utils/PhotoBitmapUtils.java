package me.andpay.mobile.ocr.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                return null;
            }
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
     * The bitmap turned clockwise by the angle, a multiple of 90 degrees. The pixels are moved one
     * row at a time, so no more than one row is held besides the two bitmaps.
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        int turns = ((angle / 90) % 4 + 4) % 4;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        boolean sideways = turns % 2 == 1;
        Bitmap turned = Bitmap.createBitmap(sideways ? height : width, sideways ? width : height,
                Bitmap.Config.ARGB_8888);
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            if (turns == 2 || turns == 3) {
                reverse(row);
            }
            if (turns == 0) {
                turned.setPixels(row, 0, width, 0, y, width, 1);
            } else if (turns == 1) {
                turned.setPixels(row, 0, 1, height - 1 - y, 0, 1, width);
            } else if (turns == 2) {
                turned.setPixels(row, 0, width, 0, height - 1 - y, width, 1);
            } else {
                turned.setPixels(row, 0, 1, y, 0, 1, width);
            }
        }
        return turned;
    }

    private static void reverse(int[] values) {
        for (int i = 0, j = values.length - 1; i < j; i++, j--) {
            int value = values[i];
            values[i] = values[j];
            values[j] = value;
        }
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
