package me.andpay.timobileframework.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File and external storage helpers.
 */
public class FileUtil {

	public static boolean isFileExist(String path) {
		return path != null && new File(path).exists();
	}

	/**
	 * The absolute path of the external storage root.
	 */
	public static String getExtDir() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/**
	 * The absolute path of the shared external folder of a type such as
	 * Environment.DIRECTORY_DOWNLOADS. The folder may not exist yet.
	 */
	public static String getExtDirPath(String type) {
		return Environment.getExternalStoragePublicDirectory(type).getAbsolutePath();
	}

	/**
	 * Copies the content of src to dest, replacing dest and making its missing parent folders.
	 */
	public static void doCopyFile(File src, File dest) throws IOException {
		File parent = dest.getParentFile();
		if (parent != null && !parent.exists() && !parent.mkdirs()) {
			throw new IOException("can't create folder " + parent);
		}
		InputStream in = new FileInputStream(src);
		try {
			OutputStream out = new FileOutputStream(dest);
			try {
				byte[] buffer = new byte[8192];
				int length;
				while ((length = in.read(buffer)) != -1) {
					out.write(buffer, 0, length);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}
}
