/*
 * Copies the bundled District, CardInfo and Institution database files from assets into the app's
 * databases directory. A file is copied only when it is missing, or when its SQLite version is
 * below DATABASE_VERSION, in which case it is deleted first. A file at the current version is
 * kept.
 */
package me.andpay.oem.kb.common.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

public class DataBaseUtil {

	private static final String TAG = DataBaseUtil.class.getName();
	private static final int DATABASE_VERSION = 1;
	private static final int BUFFER_SIZE = 1024;

	private static final String[] DB_NAME_ARRAY = { "District", "CardInfo",
			"Institution" };

	private static String getDatabasePath(Context context) {
		String packageName = context.getPackageName();
		String path = "/data" + Environment.getDataDirectory().getAbsolutePath()
				+ "/" + packageName;
		String databasesPath = path + "/databases";
		return databasesPath;
	}

	public static void copyDatabaseArray(Context context) {
		try {
			// An exception from one copy ends the loop, so later names in DB_NAME_ARRAY are
			// skipped; the exception is swallowed here.
			for (int i = 0; i < DB_NAME_ARRAY.length; i++) {
				copyDatabase(context, DB_NAME_ARRAY[i]);
			}
		} catch (Exception e) {
		}
	}

	private static void copyDatabase(Context context, String dbName)
			throws Exception {
		Calendar time1 = Calendar.getInstance();
		long startMillis = time1.getTimeInMillis();
		String databasePath = getDatabasePath(context) + "/" + dbName;
		// deleteOldDatabase returns true for a zero-length file or an outdated one it has just
		// deleted. The exists check below still guards the copy, so an existing empty file is left
		// as it is.
		if (deleteOldDatabase(context, databasePath)) {
			File dir = new File(getDatabasePath(context));
			dir.mkdirs();
			File dbFile = new File(databasePath);
			if (!dir.exists() && !dir.mkdir()) {
				throw new Exception("创建失败");
			}
			if (!dbFile.exists()) {
				InputStream dbInputStream = null;
				FileOutputStream dbOutputStream = null;
				try {
					dbInputStream = context.getResources().getAssets().open(dbName);
					dbOutputStream = new FileOutputStream(databasePath);
					byte[] buffer = new byte[BUFFER_SIZE];

					while (true) {
						int length = dbInputStream.read(buffer);
						if (length<=0) {
							break;
						}
						dbOutputStream.write(buffer, 0, length);
					}
					dbOutputStream.flush();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					// On a read or write error, the partial file is deleted, so the next call
					// finds it missing and copies it again.
					e.printStackTrace();
					dbFile.delete();
				} finally {
					if (dbOutputStream != null) {
						try {
							dbOutputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (dbInputStream != null) {
						try {
							dbInputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		Calendar time2 = Calendar.getInstance();
		long endMillis = time2.getTimeInMillis();
		long copyMillis = endMillis - startMillis;
	
	}
	private static boolean deleteOldDatabase(Context context, String databasePath) {
		File dir = new File(getDatabasePath(context));
		dir.mkdirs();
		File file = new File(databasePath);
		// File.length is 0 for a missing file too, so both missing and empty files return true
		// without being opened.
		if(file.length()!=0){
			SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(databasePath,
					null);
			// For example, user_version 0 is below 1, so the file is deleted and copied again;
			// version 1 or higher keeps the file.
			if (db.getVersion() < DATABASE_VERSION) {
				db.close();
				file.delete();
				return true;
			} else {
				db.close();
				return false;
			}
		}else{
			return  true;
		}
	}
}
