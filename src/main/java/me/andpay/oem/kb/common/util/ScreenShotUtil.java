package me.andpay.oem.kb.common.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves pictures to files.
 */
public class ScreenShotUtil {

    /**
     * Writes the bitmap to the path as a JPEG of quality 100, making the folder if needed. A
     * failure is logged and leaves no usable file.
     */
    public static void savePic(Bitmap bitmap, String path) {
        FileOutputStream out = null;
        try {
            new File(path).getParentFile().mkdirs();
            out = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
