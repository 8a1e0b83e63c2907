/*
 * Builds bank-card image URLs and display strings from an issuer code and a card number. The three
 * URL getters and filterIssuerName all pass the code through filterIssuerId, which keeps only its
 * first four characters. That cut form is both the image file name and the key into the fixed name
 * table, so a longer issuer code still finds its images and its display name.
 */
package me.andpay.oem.kb.biz.home.card.helper;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ti.util.MapUtil;
import me.andpay.ti.util.StringUtil;

public class CardHelper {

	private static final String ISSUER_BG_BIG_PRE = "https://bank-icon.oss.aliyuncs.com/bank-bg-big/";

	private static final String ISSUER_BG_SMALL_PRE = "https://bank-icon.oss.aliyuncs.com/bank-bg-small/";

	private static final String ISSUER_ICON_PRE = "https://bank-icon.oss.aliyuncs.com/bank-icon2/bank_";

	/**
	 * Keyed by four-character issuer codes. It is filled once in the static block below and only
	 * read afterwards.
	 */
	private static Map<String, String> issuerNameMap = new HashMap<>();

	static {
		issuerNameMap.put("0103", "农业银行");
		issuerNameMap.put("0403", "北京银行");
		issuerNameMap.put("0104", "中国银行");
		issuerNameMap.put("0401", "上海银行");
		issuerNameMap.put("0105", "建设银行");
		issuerNameMap.put("0303", "光大银行");
		issuerNameMap.put("0306", "广发银行");
		issuerNameMap.put("0309", "兴业银行");
		issuerNameMap.put("0302", "中信银行");
		issuerNameMap.put("0308", "招商银行");
		issuerNameMap.put("0305", "民生银行");
		issuerNameMap.put("0301", "交通银行");
		issuerNameMap.put("0304", "华夏银行");
		issuerNameMap.put("0102", "工商银行");
		issuerNameMap.put("0410", "平安银行");
		issuerNameMap.put("0100", "邮储银行");
		issuerNameMap.put("0310", "浦发银行");
	}

	/**
	 * Example: issuer code "01031234" is cut to "0103", giving ISSUER_ICON_PRE + "0103.png".
	 */
	public static String getIssuerIcon(String issuerId) {
		return ISSUER_ICON_PRE + filterIssuerId(issuerId) + ".png";
	}

	public static String getIssuerBigBg(String issuerId) {
		return ISSUER_BG_BIG_PRE + filterIssuerId(issuerId) + ".png";
	}

	public static String getIssuerSmallBg(String issuerId) {
		return ISSUER_BG_SMALL_PRE + filterIssuerId(issuerId)
				+ ".png";
	}

	/**
	 * Codes shorter than four characters are returned unchanged, so "01" yields "01.png" in the
	 * URL getters and misses the name table.
	 */
	private static String filterIssuerId(String issuerId) {
		return StringUtil.length(issuerId) >= 4 ? StringUtil.subString(
				issuerId, 0, 4) : issuerId;
	}

	/**
	 * Returns the last four characters, e.g. "**** **** **** 1234" gives "1234". A blank input
	 * returns null before any index arithmetic.
	 */
	public static String getShortNo(String cardNoDisplayValue) {
		if (StringUtil.isBlank(cardNoDisplayValue))
			return null;
		return StringUtil.subString(cardNoDisplayValue,
				StringUtil.length(cardNoDisplayValue) - 4, StringUtil.length(cardNoDisplayValue));
	}

	/**
	 * Delegates with a null issuer code. The table holds no null key, so the result falls back to
	 * issuerName.
	 */
	public static String filterIssuerName(String issuerName) {
		return filterIssuerName(null, issuerName);
	}

	public static String filterIssuerName(String issuerId, String issuerName) {
		String FilteredIssuerId = filterIssuerId(issuerId);
		String filteredIssuerName = MapUtil.get(issuerNameMap, FilteredIssuerId);
		// The table name takes priority over the caller's name, which is used only when the lookup
		// finds nothing or a blank value.
		if(!StringUtil.isNotBlank(filteredIssuerName)){
			filteredIssuerName = issuerName;
		}
		return filteredIssuerName;
	}


}
