/*
 * Holds one request's base URL, interface name, method, charset, parameters and files, and turns
 * them into a signed query URL. getRequestUrl signs the sorted parameter string with the merchant
 * key through signatureParams, then appends the URL-encoded parameters and the sign to url plus
 * interfaceName. checkSign rebuilds the same sorted string from a JSON response, leaving out
 * "sign", and compares digests. A parameter named "key" is never sent: the sorted builder passes
 * its value to MerchantParams and the encoded builder skips it.
 */
package com.prisalia.http.Interface;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Log;

import com.prisalia.http.HttpRequestBean;
import com.prisalia.security.Digest;
import com.prisalia.sicpaysdk.MerchantParams;
import com.prisalia.utils.NotesUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 请求对象实现类
 *
 */
@SuppressLint({ "DefaultLocale", "SimpleDateFormat" })
public class HttpRequestBeanIm implements HttpRequestBean {
	public static final String METHOD_POST = "POST";
	public static final String METHOD_GET = "GET";
	public byte[][] bytess;
	// Defaults are UTF-8 and POST; getRequestUrl builds a query string whatever the method.
	public String url, charset = "UTF-8", interfaceName, method = METHOD_POST;
	public ContentValues params;
	public Map<String, File> files = new HashMap<String, File>();
	// This constructor leaves interfaceName null, which a StringBuilder appends as "null", so call
	// setInterfaceName before getRequestUrl.
	public HttpRequestBeanIm(String url) {
		params = new ContentValues();
		this.url = url;
	}

	public HttpRequestBeanIm(String url, String interfaceName) {
		this.url = url;
		params = new ContentValues();
		setInterfaceName(interfaceName);
	}

	public HttpRequestBeanIm(String new_url, String interfaceName, String srcCharset) {
		this(new_url, interfaceName);
		charset = srcCharset;
	}

	/*
	 * 添加请求参数
	 */
	@Override
	public HttpRequestBean addParams(String key, String value) {
		// ContentValues.put replaces any earlier value for the same key.
		this.params.put(key, value);
		return this;
	}

	/*
	 * 添加所有请求参数
	 */
	@Override
	public HttpRequestBean addAllParams(ContentValues params) {
		this.params.putAll(params);
		return this;
	}
	/**
	 * 对请求参数进行签名
	 */
	public String signatureParams() {
		// Signs the parameters in key-set order, without sorting and with any "key" entry kept.
		return signatureParams(paramsToString(), MerchantParams.getMerchantKey(null));
	}

	public String paramsToString() {
		final String temp;
		if (params == null) {
			temp = "";
		} else {
			final StringBuilder stringBuilder = new StringBuilder();
			final Set<String> keys = params.keySet();
			String value;
			// Keys follow the key set's iteration order; pairs with an empty key or value are
			// dropped.
			for (String key : keys) {
				value = params.getAsString(key);
				if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
					stringBuilder.append(key).append("=").append(value).append("&");
				}
			}
			if (stringBuilder.length() > 0) {
				// Drops the trailing '&'; e.g. "a=1&b=2&" becomes "a=1&b=2".
				stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
			}
			temp = stringBuilder.toString();
			stringBuilder.delete(0, stringBuilder.length());
		}
		return temp;
	}
	public String paramsToStringSort() {
		final String temp;
		if (params == null) {
			temp = "";
		} else {
			final StringBuilder stringBuilder = new StringBuilder();
			final Set<String> keys = params.keySet();
			List<String> sortedKeys = new ArrayList<String>(keys);
			// Plain String.compareTo gives code-point order, so "B" sorts before "a".
			Collections.sort(sortedKeys, new Comparator<String>() {
				public int compare(String arg0, String arg1) {
					return arg0.compareTo(arg1);
				}
			});
			String value;
			for (String key : sortedKeys) {
				value = params.getAsString(key);
				if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
					// key参数不参与拼接，保存为商户密钥
					if("key".equals(key)){
						// Side effect: the "key" value becomes the merchant key and is left out of
						// the signed string.
						MerchantParams.setMerchantKey(null, value);
					}else{
						stringBuilder.append(key).append("=").append(value).append("&");
					}
				}
			}
			if (stringBuilder.length() > 0) {
				stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
			}
			temp = stringBuilder.toString();
			stringBuilder.delete(0, stringBuilder.length());
		}
		return temp;
	}

	public String paramsToStringURLEncoding() {
		final String temp;
		if (params == null) {
			temp = "";
		} else {
			final StringBuilder stringBuilder = new StringBuilder();
			final Set<String> keys = params.keySet();
			String value;
			try {
				for (String key : keys) {
					if("key".equals(key)){
						continue;
					}
					// 先对参数进行urlencode
					value = params.getAsString(key);
					// Only non-empty values are encoded, so empty ones are still dropped below;
					// keys go out unencoded.
					value = TextUtils.isEmpty(value) ? value : URLEncoder.encode(value, "UTF-8");
					if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
						stringBuilder.append(key).append("=").append(value).append("&");
					}
				}
			} catch (UnsupportedEncodingException e) {
			}
			if (stringBuilder.length() > 0) {
				stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
			}
			temp = stringBuilder.toString();
			stringBuilder.delete(0, stringBuilder.length());
		}
		return temp;
	}

	/**
	 * 对参数串拼接key后进行签名
	 */
	public static String signatureParams(String sourceString, String key) {
		// Appends "&key=" and the key, e.g. "a=1&b=2" with key K becomes "a=1&b=2&key=K", then
		// hashes it with Digest.encode; an empty input or key, or an exception, yields "".
		String destString = "";
		if (!TextUtils.isEmpty(sourceString) && !TextUtils.isEmpty(key)) {
			NotesUtil.log("签名前：" + sourceString);
			String tBuilder = String.format("%s&key=%s", sourceString, key);
			try {
				destString = Digest.encode(tBuilder, 4);
				NotesUtil.log("签名后：" + destString);
			} catch (Exception e) {
			}
		}
		return destString;
	}
	/*
	* 校验签名
	* */
	public static boolean checkSign(JSONObject sourceJson, String key) {
		// A null JSON, a missing or empty sign, or an empty computed sign all give false.
		if (sourceJson == null) {
			return false;
		}
		final StringBuilder stringBuilder = new StringBuilder();
		Iterator<String> it = sourceJson.keys();
		List<String> keys = new ArrayList<String>();
		while (it.hasNext()) {
			keys.add(it.next());
		}
		Collections.sort(keys, new Comparator<String>() {
			public int compare(String arg0, String arg1) {
				return arg0.compareTo(arg1);
			}
		});
		String value = "";
		String nSign = "";
		// Sorted as in paramsToStringSort; e.g. {"b":"2","a":"1","sign":"S"} yields "a=1&b=2",
		// which is signed and compared with S.
		for (String oKey : keys) {
			value = sourceJson.optString(oKey);
			if ("sign".equals(oKey)) {
				nSign = value;
			} else {
				// Empty values are skipped here too, so signer and checker agree on leaving them
				// out.
				if (!TextUtils.isEmpty(oKey) && !TextUtils.isEmpty(value)) {
					stringBuilder.append(oKey).append("=").append(value).append("&");
				}
			}
		}
		if (stringBuilder.length() > 0) {
			stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
		}
		String temp = stringBuilder.toString();
		stringBuilder.delete(0, stringBuilder.length());

		if (TextUtils.isEmpty(nSign)) {
			return false;
		}
		String nMySign = signatureParams(temp, key);
		return !TextUtils.isEmpty(nMySign) && nMySign.equals(nSign);
	}

	public String getRequestUrl() {
		final StringBuilder stringBuilder = new StringBuilder();
		// Built first because it hands any "key" parameter to MerchantParams before the merchant
		// key is fetched on the next line.
		String temp=paramsToStringSort();
		String sign=signatureParams(temp, MerchantParams.getMerchantKey(null));
		// Gives url + interfaceName + "?" + encoded pairs, e.g. base U and interface N with a=1
		// become "UN?a=1&sign=S"; the signed string uses raw sorted values while the URL carries
		// encoded values in key-set order.
		stringBuilder.append(url).append(interfaceName).append("?").append(paramsToStringURLEncoding());
		// No sign is appended when there are no parameters or no merchant key.
		if (!TextUtils.isEmpty(sign)) {
			stringBuilder.append("&sign=").append(sign);
		}
		String requestUrl = stringBuilder.toString();
		stringBuilder.delete(0, stringBuilder.length());
		NotesUtil.log("requestUrl:",requestUrl);
		return requestUrl;
	}

	public String toString() {
		// Runs the full signing and logging path each time, including the merchant key side
		// effect.
		return this.getRequestUrl();
	}

	@Override
	public void progress(int progressPercentage) {
	}

	public void setInterfaceName(String interfaceName) {
		if (!TextUtils.isEmpty(interfaceName)) {
			this.interfaceName = interfaceName;
		} else {
			// A null or empty name becomes "", so getRequestUrl appends nothing for it.
			this.interfaceName = "";
		}
	}

	@Override
	public String getInterfaceName() {
		return interfaceName;
	}

	@Override
	public void setUrl(String url) {
		this.url = url;
	}

	public static String buildString(Object... element) {
		StringBuffer sb = new StringBuffer();
		for (Object str : element) {
			// StringBuffer.append writes null elements as "null".
			sb.append(str);
		}
		return sb.toString();
	}

	public static void log(String flag, String msg) {
		Log.i(flag, msg);
	}

	@Override
	public HttpRequestBean addFile(String key, File file) {
		// A second file under the same key replaces the first.
		files.put(key, file);
		return this;
	}

	@Override
	public String getUrl() {
		return url;
	}
	@Override
	public void setMethod(String method) {
		this.method = method;
	}

	@Override
	public String getMethod() {
		return method;
	}
	@Override
	public void setCharset(String charset) {
		this.charset = charset;
	}

	@Override
	public String getCharset() {
		return charset;
	}

	@Override
	public ContentValues getParams() {
		return params;
	}

	@Override
	public Map<String, File> getFiles() {
		return files;
	}
}
