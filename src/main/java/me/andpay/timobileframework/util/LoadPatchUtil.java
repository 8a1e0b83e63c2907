/*
 * Loads a hot-fix patch at startup according to the patchMode property. Mode "1" loads a patch
 * from the app assets. Mode "2" looks up a patch file path stored in the PatchManager shared
 * preferences under an "appName-versionName" key and deletes the other files in that file's
 * directory. It then applies the patch only when its SHA-256 matches a signature stored in the
 * same preferences under the file path. Any other mode value does nothing, and any exception is
 * logged rather than thrown.
 */
package me.andpay.timobileframework.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dodola.rocoofix.RocooFix;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

import me.andpay.ti.util.StringUtil;

public class LoadPatchUtil {

	private static final String PATCH_CONFIG = "me.andpay.mobile.patch.manager.PatchManager";

	private static final String PATCH_MODE = "patchMode";

	private static final String PATCH_NAME = "patchName";

	private static final String DIGEST_SHA_256 = "SHA-256";

	/**
	 * 动态加载补丁
	 * 
	 * @param application 应用对象
	 */
	public static void loadPatch(Application application) {
		try {
			String modeStr = PropertiesUtil.getStringValue(PATCH_MODE);
			if ("1".equals(modeStr)) {
				String patchName = PropertiesUtil.getStringValue(PATCH_NAME);
				if (StringUtil.isBlank(patchName)) {
					// Fallback asset name when patchName is absent or blank.
					patchName = "patch.jar";
				}
				RocooFix.initPathFromAssets(application, patchName);
			} else if ("2".equals(modeStr)) {
				String fileName = getHotFixFileName(application);
				if (!StringUtil.isBlank(fileName)) {
					File currentDexFile = new File(fileName);
					File[] allDexFile = currentDexFile.getParentFile().listFiles();
					//清楚无用dex
					for (File dexFile : allDexFile) {
						// Keeps only the current patch file and any file named rocoo.dex; every
						// other file in the same directory is deleted before the patch is checked.
						if (dexFile.exists() && !dexFile.getName().equals("rocoo.dex") 
								&& !dexFile.getAbsolutePath().equals(fileName)) {
							dexFile.delete();
						}
					}
					
					String savedSignature = getSavedSignature(application, fileName);
					// A missing or mismatched signature skips the patch, but the other files have
					// already been removed by this point.
					if (StringUtil.isNotBlank(savedSignature)
							&& verifySignatureBySha256(fileName, savedSignature)) {
						RocooFix.applyPatch(application, fileName);	
					}
				}
			}
		} catch (Exception e) {
			LogUtil.e(LoadPatchUtil.class.getName(), "load patch error", e);
		}
	}

	private static String getHotFixFileName(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(PATCH_CONFIG, Context.MODE_PRIVATE);
		return sharedPreferences.getString(getApplicationNameAndVersion(context), null);
	}

	private static String getSavedSignature(Context context, String fileName) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(PATCH_CONFIG, Context.MODE_PRIVATE);
		return sharedPreferences.getString(fileName, null);
	}

	private static String getApplicationNameAndVersion(Context context) {
		String result = null;
		try {
			PackageManager manager = context.getPackageManager();
			String packageName = context.getApplicationInfo().packageName;
			ApplicationInfo appInfo = manager.getApplicationInfo(packageName, 0);
			PackageInfo packageInfo = manager.getPackageInfo(packageName, 0);
			String appName = (String) manager.getApplicationLabel(appInfo);
			String versionName = packageInfo.versionName;
			// For example, a label "Pay" with version "3.1" gives the key "Pay-3.1", so a path
			// recorded under one version is not found after the version changes. A
			// NameNotFoundException leaves the result null.
			result = appName + "-" + versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return result;
	}

	private static boolean verifySignatureBySha256(String fileStr, String signature) {
		boolean verifyResult = false;
		File file = new File(fileStr);

		// A missing path or a directory yields false, as does any read or digest failure.
		if (!file.exists()) return false;

		if (file.isFile()) {
			FileInputStream in = null;
			byte buffer[] = new byte[1024];
			int len;

			try {
				MessageDigest digest = MessageDigest
						.getInstance(DIGEST_SHA_256);

				in = new FileInputStream(file);

				while ((len = in.read(buffer)) != -1) {
					digest.update(buffer, 0, len);
				}
				// The digest is read as a positive number and printed in uppercase hex without
				// leading zeros. A hash whose first byte is 0x0A therefore gives "A...", and the
				// saved signature must be in that same form to match.
				BigInteger bigInt = new BigInteger(1, digest.digest());
				String computedSign = bigInt.toString(16).toUpperCase();
				verifyResult = computedSign.equals(signature);
			} catch (Exception e) {
				verifyResult = false;
				e.printStackTrace();
			} finally {
				if (null != in) {
					try {
						in.close();
					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}
			}
		}

		return verifyResult;
	}
}
