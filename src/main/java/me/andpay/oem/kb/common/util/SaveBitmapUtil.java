/*
 * Writes bitmaps and byte arrays into an app cache directory, and reads bitmaps back from files.
 * getDiskCacheDir picks the directory and creates it: the external cache, the internal cache, or a
 * fixed folder under the external storage root. Both save paths build their target from that
 * directory. The reader methods each open a stream, decode it with BitmapFactory, and return null
 * instead of throwing when the file is missing or memory runs out. The class holds no mutable
 * state, and its two constants are computed once when the class loads.
 */
package me.andpay.oem.kb.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SaveBitmapUtil {

    /**
     * Resolved once at class load, so a later change of the external storage location is not
     * picked up.
     */
    public static final String IMAGE_SAVE_ROOT_SD_PATH = Environment
            .getExternalStorageDirectory().getAbsolutePath();


    /**
     * Relative folder that getExternalStorageDir joins under the storage root.
     */
    public static final String IMAGE_SAVE_PATH = "hefu/image";

    /**
     * @return 获取缓存目录：sd卡可用时使用外部存储的cache目录(getExternalCacheDir())，
     *         否则使用内部存储的cache目录(getCacheDir())；获取失败时使用SD_PATH下的自定义文件夹
     */
    public static String getDiskCacheDir(Context context) {
        String cachePath;
        try {
            // existSDCard also returns true for non-removable storage, so on devices with built-in
            // storage this branch is taken even without a card.
            if (existSDCard()) {
                // getExternalCacheDir can return null when external storage is unavailable; the
                // getPath call then throws, and the catch below selects the fallback folder.
                cachePath = context.getExternalCacheDir().getPath();// 获取系统管理的sd卡缓存文件
            } else {
                cachePath = context.getCacheDir().getPath();// 获取应用程序管理的缓存文件
            }

            if (cachePath == null) {
                cachePath = getExternalStorageDir();
            }
        } catch (Exception e) {
            cachePath = getExternalStorageDir();
        }

        // Created here so callers can open files in the returned directory directly.
        isExistDir(cachePath);// 判断文件是否存在，不存在则创建
        return cachePath;
    }

    /**
     * 判断文件是否存在，不存在则创建
     *
     * @param parh
     *            文件路径
     */
    public static void isExistDir(String parh) {
        File file = new File(parh);
        if (!file.exists()) {
            // mkdirs also creates missing parents; its boolean result is ignored, so the directory
            // may still be absent afterwards.
            file.mkdirs();
        }
    }

    /**
     * 获取附加保存sd卡的路径
     *
     * @return 返回直接保存在sd卡下的存储路径
     */
    public static String getExternalStorageDir() {
        // With a storage root of /storage/emulated/0, this yields /storage/emulated/0/hefu/image.
        String externalDir = SaveBitmapUtil.IMAGE_SAVE_ROOT_SD_PATH + "/"
                + IMAGE_SAVE_PATH;
        return externalDir;
    }

    /**
     * 判断是否存在sd卡缓存文件
     * @return true为存在,false为不存在
     */
    public static boolean existSDCard() {
        // Mounted external storage and storage that cannot be removed both count as available.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 保存bitmap
     *
     * @param context
     * @param bitmap
     * @param fileName
     *            :保存的文件名
     * @return :返回绝对路径
     */
    public static String saveImage(Context context, Bitmap bitmap,
                                   String fileName) {

        // Quality 100 keeps the most JPEG detail, but the output is still JPEG-encoded rather than
        // a lossless copy.
        String fileurl = saveImage(context, bitmap, fileName, 100);

        return fileurl;
    }

    /**
     * 保存bitmap
     *
     * @param context
     * @param bitmap
     * @param fileName
     *            :保存的文件名
     * @param quality
     *            :保存到文件100表示不压缩。0-100
     * @return :返回绝对路径
     */
    public static String saveImage(Context context, Bitmap bitmap,
                                   String fileName, int quality) {
        String filePath = "";
        // A null bitmap writes nothing and returns the empty string, the same value as a failed
        // write.
        if (bitmap != null) {
            // fileName is appended to the directory with no separator added, so it must carry its
            // own leading slash to land inside that directory.
            filePath = getDiskCacheDir(context) + fileName;
            File destFile = new File(filePath);
            try {
                // An existing file of the same name is overwritten.
                OutputStream os = new FileOutputStream(destFile);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
                    os.flush();
                } finally {
                    // close runs even when compress or flush throws, so the stream is released
                    // before the catch resets the path.
                    os.close();
                }
            } catch (IOException e) {
                // Any write or close failure turns the result into an empty string, which callers
                // check instead of catching an exception.
                filePath = "";
            }
        }
        return filePath;
    }

    /**
     * 根据文件名从应用私有文件目录获取bitmap
     * @param context
     * @param fileName
     * @return
     */
    public static Bitmap getBitmap(Context context, String fileName) {

        Bitmap bitmap = null;
        FileInputStream fis = null;
        try {
            // openFileInput reads from the app's private files directory, not from the cache
            // directory that saveImage writes to, so fileName is a bare name there.
            fis = context.openFileInput(fileName);
            // decodeStream returns null when the data is not a decodable image.
            bitmap = BitmapFactory.decodeStream(fis);

        } catch (java.io.FileNotFoundException fe) {

        } catch (OutOfMemoryError ome) {

        } finally {
            try {
                // When opening failed, fis is still null; the exception raised here is absorbed by
                // the empty catch, and the method returns null.
                fis.close();
            } catch (Exception e) {
            }
        }

        return bitmap;
    }

    /**
     * 根据路径获取bitmap
     * @param path 路径
     * @param options：选项参数
     * @return Bitmap
     */
    public static Bitmap getBitmapByPath(String path, BitmapFactory.Options options) {

        Bitmap bitmap = null;
        FileInputStream fis = null;
        try {
            File file = new File(path);
            fis = new FileInputStream(file);
            // options is passed through to decodeStream, so its inJustDecodeBounds or inSampleSize
            // settings control whether pixels are loaded and at what scale. With
            // inJustDecodeBounds set, the result is null and only options is filled in.
            bitmap = BitmapFactory.decodeStream(fis, null, options);

        } catch (java.io.FileNotFoundException fe) {
            fe.printStackTrace();
        } catch (OutOfMemoryError ome) {
            ome.printStackTrace();
        } finally {
            try {

                // Absorbs the exception raised when the file could not be opened and fis stayed
                // null.
                fis.close();
            } catch (Exception e) {
            }
        }

        return bitmap;

    }

    /**
     * 根据图片文件转Bitmap
     *
     * @param file
     * @return
     */
    public static Bitmap getBitmapByFile(File file) {
        Bitmap bitmap = null;
        FileInputStream fis = null;
        try {
            // A null file makes the FileInputStream constructor throw NullPointerException, which
            // neither catch handles, so it propagates to the caller.
            fis = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(fis);

        } catch (java.io.FileNotFoundException fe) {
            fe.printStackTrace();
        } catch (OutOfMemoryError ome) {
            ome.printStackTrace();
        } finally {
            try {
                fis.close();
            } catch (Exception e) {
            }
        }

        return bitmap;
    }

    /**
     * 获取临时文件名
     *
     * @return 返回临时文件名：年月日时分秒毫秒
     */
    public static String getTempFileName() {
        // The pattern gives the date and time down to seconds, joined by dashes and underscores,
        // then SS, the millisecond field printed with at least two digits. Two calls within the
        // same millisecond therefore produce the same name.
        java.text.SimpleDateFormat timestampFormat = new java.text.SimpleDateFormat(
                "yyyy-MM-dd_HH-mm-ss_SS");
        // Building the formatter on each call means no SimpleDateFormat instance is shared between
        // threads.
        String fileName = timestampFormat.format(new java.sql.Timestamp(System
                .currentTimeMillis()));
        return fileName;
    }

    /**
     * 保存数组到SD卡上
     *
     * @param context
     *            上下文
     * @param filename
     *            文件名
     * @param btye
     *            要保存的数组
     * @return 返回 filePath
     */
    public static String saveToSDCard(Context context, String filename,
                                      byte[] btye) {
        // Unlike saveImage, the directory and name are joined by File, so filename needs no
        // separator.
        String filePath = getDiskCacheDir(context);
        File jpgFile = new File(filePath, filename);
        FileOutputStream outputStream;
        try {
            outputStream = new FileOutputStream(jpgFile);
            try {
                // Writes the bytes unchanged; no image decoding or encoding happens here.
                outputStream.write(btye);
            } finally {
                outputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The absolute path is returned even when opening or writing failed, so it may point to a
        // missing or partial file.
        return jpgFile.getAbsolutePath();
    }
}
