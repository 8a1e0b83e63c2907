/*
 * Image helpers: decoding drawable resources with a WebP fallback below Android 4.2, recognising
 * image files by extension, and adding a saved picture to the media library. insertPictureStorage
 * inserts the file through MediaStore, then opens a scanner connection. Its callbacks scan the
 * path once connected and disconnect when the scan completes.
 */
package me.andpay.oem.kb.common.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import de.marcreichelt.webp_backport.WebPBackport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import me.andpay.ti.util.StringUtil;

public class ImageUtil {


	public static Bitmap decodeResource(Resources res, int id) {
		Bitmap bitmap;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// 系统解码失败时用 WebP 兼容库解码
			bitmap = BitmapFactory.decodeResource(res, id);

			if (bitmap == null) {
				InputStream is = res.openRawResource(id);
				byte[] bytes;
				try {
					bytes = inputStreamToBytes(is);
				} finally {
					try {
						// The stream is closed here whether or not reading worked, because
						// inputStreamToBytes leaves closing to the caller.
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				bitmap = WebPBackport.decode(bytes);
			}
		}else{
			bitmap = BitmapFactory.decodeResource(res, id);
		}
		return bitmap;
	}

	public static boolean isImageFile(String fileName) {
		String tempFileName = getFileSuffix(fileName);

		// Matching uses the lowercased suffix, so "a.PNG" passes, and a name without a dot yields
		// "" and fails.
		return StringUtil.isNotBlank(tempFileName) && (tempFileName.equals("jpg") || tempFileName.equals("gif") || tempFileName.equals("png") || tempFileName.equals("jpeg")|| tempFileName.equals("bmp")|| tempFileName.equals("wbmp")|| tempFileName.equals("ico")|| tempFileName.equals("jpe"));
	}

	/**
	 *
	 * 获取文件的后缀
	 *
	 * @param fileName
	 * @return
	 */

	private static String getFileSuffix(String fileName) {
		if (fileName != null) {
			int typeIndex = fileName.lastIndexOf(".");
			if (typeIndex != -1) {

				// Takes the text after the last dot, e.g. "x.tar.GZ" gives "gz".
				return fileName.substring(typeIndex + 1).toLowerCase();
			}
		}
		return "";
	}
	
	
	private static byte[] inputStreamToBytes(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(16 * 1024);
        byte[] buffer = null;
        try {
            buffer = new byte[16 * 1024];
            int count = 0;
            // Copies in 16 KB chunks until end of stream. An IOException makes the method return
            // null rather than partial bytes.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.flush();
        } catch (IOException e) {
            return null;
        }
        buffer = out.toByteArray();
        return buffer;
    }

	/**
	 * Holds the most recently created scanner connection. Each call's callbacks act on the
	 * connection created by that call.
	 */
	private static MediaScannerConnection msc = null;
	public static boolean insertPictureStorage(final Activity activity, String fileName, final String filePath) {
		try {
			// A missing file is only printed, and the scan is still started.
			MediaStore.Images.Media.insertImage(activity.getContentResolver(), filePath, fileName, null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// A one-slot array lets the callbacks reach the connection, which can only be built after
		// the client that is passed to it.
		final MediaScannerConnection[] conn = new MediaScannerConnection[1];
		MediaScannerConnection.MediaScannerConnectionClient mediaClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			@Override
			public void onMediaScannerConnected() {
				// The MIME type passed is image/jpeg whatever the file's real format.
				conn[0].scanFile(filePath, "image/jpeg");
			}
			@Override
			public void onScanCompleted(String path, Uri uri) {
				conn[0].disconnect();
			}
		};


		msc = new MediaScannerConnection(activity, mediaClient);
		conn[0] = msc;
		conn[0].connect();
		File file = new File(filePath);
		// Connecting and scanning happen asynchronously, so the result only reports whether a file
		// exists at filePath, not whether the insert or scan succeeded.
		return file.exists();
	}
}
