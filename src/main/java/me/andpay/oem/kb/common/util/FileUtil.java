package me.andpay.oem.kb.common.util;

import android.content.Context;

import java.io.File;

/**
 * The app's own file places and clean-up.
 */
public class FileUtil {

    /**
     * Deletes the files directly in dir whose names end with nameSuffix, e.g. every
     * "&lt;app&gt;_&lt;party&gt;_apos.bks" key store for "apos.bks".
     */
    public static void deleteDirectory(File dir, String nameSuffix) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(nameSuffix)) {
                file.delete();
            }
        }
    }

    /**
     * The folder for photos the user takes or picks, "photo" in the disk cache; made if missing.
     */
    public static String getPhotoStorePath(Context context) {
        String path = SaveBitmapUtil.getDiskCacheDir(context) + File.separator + "photo";
        SaveBitmapUtil.isExistDir(path);
        return path;
    }
}
