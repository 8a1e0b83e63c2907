/*
 * Loads configuration from classpath resources and caches it in static fields. getBaseDev reads
 * properties/ws_config.properties and returns its base.dev value, which names the subdirectory
 * whose base.properties backs every typed getter. Both files are loaded once on first use and then
 * reused, while the service group file is reread on each call. getBaseDevProperties hands out the
 * cached object itself, so a change to base.dev made through it only selects a different
 * base.properties if it happens before the first typed getter runs.
 */
package me.andpay.timobileframework.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import me.andpay.ti.util.StringUtil;

public class PropertiesUtil {

	private static final String base_file = "base.properties";

	private static final String default_prop_file = "ws_config.properties";

	private static final String default_prop_path = "properties";

	private static final String base_dev = "base.dev";

	private static final String service_group_file = "serviceGroup.properties";

	private static String serviceGroups = "service_groups";

	private static String split_flag = ",";

	private static Properties baseDev = null;

	private static Properties properties = null;

	private static void loadResource(Properties target, String path) throws IOException {
		// Resolves the path through the thread's context class loader, so the file must be
		// packaged as a resource, not read from disk.
		InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
		try {
			target.load(in);
		} finally {
			if (in != null) {
				in.close();
			}
		}
	}

	public static String getBaseDev() {
		if (baseDev == null) {
			baseDev = new Properties();

			try {
				// Set just before the first load, so later address lookups in the process prefer
				// IPv4.
				System.setProperty("java.net.preferIPv6Addresses", "false");

				loadResource(baseDev, default_prop_path + File.separator + default_prop_file);
			} catch (IOException e) {
				throw new RuntimeException("load ws config file happend error", e);
			}
		}

		return (String) baseDev.get(base_dev);
	}

	private static Properties getProperties() {
		if (properties == null) {
			String baseDev = getBaseDev();

			properties = new Properties();

			try {
				// For example, base.dev=test makes this read properties/test/base.properties.
				loadResource(properties, default_prop_path + File.separator + baseDev + File.separator + base_file);
			} catch (IOException e) {
				throw new RuntimeException("load ws config file happend error", e);
			}
		}

		return properties;
	}

	public static Map<String, String> getServiceGroupMap() {
		Map<String, String> serviceUrlMap = new HashMap<String, String>();
		Properties properties = new Properties();

		try {
			loadResource(properties, default_prop_path + File.separator + service_group_file);
			String serviceGroupsStr = properties.getProperty(serviceGroups);
			// The value is split on commas with no trimming. "a,b" maps a and b to their own
			// property values, while "a, b" yields a key " b".
			String[] serviceNameArray = serviceGroupsStr.split(split_flag);
			for (String serviceName : serviceNameArray) {
				serviceUrlMap.put(serviceName, properties.getProperty(serviceName));
			}
			return serviceUrlMap;
		} catch (IOException e) {
			throw new RuntimeException("load service group config file happend error", e);
		}
	}

	public static String getStringValue(String propertiesKey) {
		Properties properties = getProperties();
		return properties.getProperty(propertiesKey);
	}

	public static Boolean getBooleanValue(String propertiesKey) {
		Properties properties = getProperties();
		Boolean result;
		if (properties == null) {
			result = false;
		} else {
			String value = properties.getProperty(propertiesKey);
			// A blank or missing value counts as false; otherwise only a case-insensitive "true"
			// gives true, so "yes" gives false.
			if (StringUtil.isBlank(value)) {
				result = false;
			} else {
				result = Boolean.parseBoolean(value);
			}
		}
		return result;
	}

	public static float getFloatValue(String propertiesKey) {
		Properties properties = getProperties();
		// No default here or in the other numeric getters: a missing or malformed value makes the
		// parse throw.
		return Float.parseFloat(properties.getProperty(propertiesKey));
	}

	public static double getDoubleValue(String propertiesKey) {
		Properties properties = getProperties();
		return Double.parseDouble(properties.getProperty(propertiesKey));
	}

	public static int getIntegerValue(String propertiesKey) {
		Properties properties = getProperties();
		return Integer.parseInt(properties.getProperty(propertiesKey));
	}

	/**
	 * 获取base.dev属性配置,仅在debug模式下有用
	 * 
	 * @param context
	 * @return
	 */
	public static Properties getBaseDevProperties(Context context) {
		Properties result = null;
		// Outside debug builds this returns null, so callers cannot override base.dev there.
		if (PackageUtil.isDebugMode(context)) {
			if (baseDev == null) {
				getBaseDev();
			}
			result = baseDev;
		}
		return result;
	}
}
