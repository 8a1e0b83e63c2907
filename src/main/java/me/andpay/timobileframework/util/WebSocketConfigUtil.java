/*
 * Lets debug builds switch the server environment by storing a channel name in a file on external
 * storage and writing it over base.dev in the cached base properties. loadLocalChannel applies a
 * previously saved file at startup. saveWebSocketChannel writes the file and checks it by reading
 * it back. It then applies the value and clears the stored device id, the saved login password and
 * any apos.bks files, so nothing from the old environment is reused.
 */
package me.andpay.timobileframework.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.mvc.support.TiActivity;

import org.apache.http.util.EncodingUtils;

public class WebSocketConfigUtil {

	private static final String BASE_DEV = "base.dev";

	private static final String LOGIN_HIS_PASSWORD = "login_his_pwd";

	private static final String BKS_NAME = "apos.bks";

	private static final String DEVICE_ID = "deviceId";

	/**
	 * 解析本地配置文件包含的服务器地址，并将base.dev对应的值替换掉.仅在debug模式下有用
	 * 
	 * @param context
	 */
	public static void loadLocalChannel(Context context) {
		if (PackageUtil.isDebugMode(context)) {
			String webSocketChannel = getWebSocketChannel(context);
			// A missing, unreadable or blank file leaves base.dev as loaded from the classpath.
			if (StringUtil.isNotBlank(webSocketChannel)) {
				replaceBaseDev(webSocketChannel, context);
			}
		}
	}

	private static String getWebSocketChannel(Context context) {
		String fileName = getChannelFile(context);
		if (FileUtil.isFileExist(fileName)) {
			String channel = readFile(fileName);
			if (StringUtil.isNotBlank(channel)) {
				return channel;
			}
		}
		return null;
	}

	private static void replaceBaseDev(String channel, Context context) {
		Properties baseDevProperties = PropertiesUtil.getBaseDevProperties(context);
		// The properties are null outside debug mode, so the override is skipped there without
		// notice.
		if (baseDevProperties != null) {
			baseDevProperties.setProperty(BASE_DEV, channel);
		}
	}

	public static void saveWebSocketChannel(Context context, String webSocketChannel) {
		String fileName = getChannelFile(context);
		writeFile(fileName, webSocketChannel);
		// The read-back catches a failed write, which writeFile only prints; on a mismatch neither
		// the override nor the cleanup runs.
		if (!webSocketChannel.equals(readFile(fileName))) {
			return;
		}
		replaceBaseDev(webSocketChannel, context);
		cleanEnviroment(context);
	}

	private static String getChannelFile(Context context) {
		// For a package a.b this gives <ext dir>/hefu/a.bChannel.
		return FileUtil.getExtDir() + "/hefu/" + context.getPackageName() + "Channel";
	}

	private static void cleanEnviroment(Context context) {
		File filesDir = context.getFilesDir();
		removeStoredDeviceIdAndPassword(context);
		deleteDirectory(filesDir, BKS_NAME);
	}

	private static void removeStoredDeviceIdAndPassword(Context context) {
		TiContext appConfig = null;
		// Only a TiActivity exposes the app config here; any other context type leaves the device
		// id and password in place.
		if (context instanceof TiActivity) {
			TiActivity tiActivity = (TiActivity) context;
			appConfig = tiActivity.getAppConfig();
		}

		if (appConfig != null) {
			appConfig.removeAttribute(DEVICE_ID);
			appConfig.removeAttribute(LOGIN_HIS_PASSWORD);
		}

	}

	private static String readFile(String fileName) {
		String res = null;
		try {
			FileInputStream fin = new FileInputStream(fileName);
			int length = fin.available();
			byte[] buffer = new byte[length];
			fin.read(buffer);
			res = EncodingUtils.getString(buffer, "UTF-8");
			fin.close();
		} catch (Exception e) {
			e.printStackTrace();
			res = null;
		}
		return res;
	}

	private static void writeFile(String fileName, String text) {
		try {
			File file = new File(fileName);
			final File parentFile = file.getParentFile();
			if (!parentFile.exists()) {
				parentFile.mkdirs();
			}

			FileOutputStream fout = new FileOutputStream(fileName);
			fout.write(text.getBytes());
			fout.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除文件夹中包含指定文本的文件
	 * 
	 * @param path
	 * @param containText
	 * @return
	 */
	private static boolean deleteDirectory(File path, String containText) {
		if (path.exists()) {
			File[] files = path.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					deleteDirectory(files[i], containText);
				} else {
					// Matches on the whole absolute path, so a file inside a directory whose name
					// contains apos.bks is deleted too.
					if (files[i].getAbsolutePath().contains(containText)) {
						files[i].delete();
					}
				}
			}
		}

		// Each visited directory, filesDir included, is also passed to delete, which succeeds only
		// if it is empty; the return value reflects just that last deletion.
		return path.delete(); // 不保留文件夹
	}
}
