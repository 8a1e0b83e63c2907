/*
 * Reads and writes session values kept in two TiContext stores reached through AposContextUtil:
 * the app config store and the app context store. Config attributes are stored under a fingerprint
 * built from party id, login user name and a caller key, so one key holds separate values per
 * party and user. Runtime attributes use the caller key as is. The rest formats text for display:
 * coloured or resized spans, relative update times and fee descriptions.
 */
package me.andpay.oem.kb.biz.home.card.helper;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;
import java.util.Date;

import me.andpay.ac.term.api.cif.PartySettleInfo;
import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.oem.kb.common.util.AposContextUtil;
import me.andpay.ti.util.DateUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.context.TiContext;

public class CommonHelper {

	/**
	 * The party id comes from the config store, while the user name and party objects below come
	 * from the context store.
	 */
	public static String getPartyId(Context context) {
		return (String) AposContextUtil.getAppConfig(context).getAttribute(
				"login_select_party_id");
	}

	public static String getLoginUserName(Context context) {
		return (String) AposContextUtil.getAppContext(context).getAttribute(
				"login_curr_user");
	}

	public static PartyInfo getPartyInfo(Context context) {
		return (PartyInfo) AposContextUtil.getAppContext(context).getAttribute("party");
	}

	public static PartySettleInfo getPartySettleInfo(Context context) {
		return (PartySettleInfo) AposContextUtil.getAppContext(context).getAttribute("partySettleInfo");
	}

	/**
	 * Example: party "P1", user "u1", key "limit" gives "P1_u1_limit". A null party or user is
	 * formatted as the text "null".
	 */
	public static String getFingerprint(Context context, String attrExtra) {
		final String fingerprintPattern = "%1$s_%2$s_%3$s";
		return String.format(
				fingerprintPattern,
				getPartyId(context),
				getLoginUserName(context),
				attrExtra
		);
	}

	/**
	 * The key depends on the current login, so a value cached here is found again by getConfigAttr
	 * or removeConfigAttr only while the same party and user are selected.
	 */
	public static void cacheConfigAttr(Context context, String attrExtra, String attr) {
		TiContext tiContext = AposContextUtil.getAppConfig(context);
		tiContext.setAttribute(getFingerprint(context, attrExtra), attr);
	}

	public static Object getConfigAttr(Context context, String attrExtra) {
		TiContext tiContext = AposContextUtil.getAppConfig(context);
		return tiContext.getAttribute(getFingerprint(context, attrExtra));
	}

	public static void removeConfigAttr(Context context, String attrExtra) {
		TiContext tiContext = AposContextUtil.getAppConfig(context);
		tiContext.removeAttribute(getFingerprint(context, attrExtra));
	}

	/**
	 * No fingerprint is applied, so the value is shared by whichever user is logged in.
	 */
	public static <T> void cacheRuntimeAttr(Context context, String attrExtra, T t) {
		TiContext tiContext = AposContextUtil.getAppContext(context);
		tiContext.setAttribute(attrExtra, t);
	}

	/**
	 * Unchecked cast: a T that does not match the stored object fails with ClassCastException
	 * where the caller uses the result.
	 */
	public static <T> T getRuntimeAttr(Context context, String attrExtra) {
		TiContext tiContext = AposContextUtil.getAppContext(context);
		return (T) tiContext.getAttribute(attrExtra);
	}

	/**
	 * Returns null for blank text, a negative index or start after end. spanEnd must not exceed
	 * wholeText's length, or setSpan throws. colorId is used directly as the colour value, with 0
	 * meaning no colour. textSize is in pixels, with 0 or less meaning no size span.
	 */
	public static SpannableString getTextSpanStyle(String wholeText,
			int spanStart, int spanEnd, int colorId, int textSize) {
		if (StringUtil.isBlank(wholeText) || spanStart < 0 || spanEnd < 0
				|| spanStart > spanEnd)
			return null;
		SpannableString spanStr = new SpannableString(wholeText);
		if (colorId != 0) {
			ForegroundColorSpan span = new ForegroundColorSpan(colorId);
			spanStr.setSpan(span, spanStart, spanEnd,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		if (textSize > 0) {
			AbsoluteSizeSpan span = new AbsoluteSizeSpan(textSize);
			spanStr.setSpan(span, spanStart, spanEnd,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spanStr;
	}

	/**
	 * At least one full day old gives a date. Otherwise 150 minutes gives "2" plus the hour
	 * suffix, and 45 minutes gives "45" plus the minute suffix.
	 */
	public static String filterInfoCardTime(Date updateTime) {
		if (updateTime == null)
			return null;
		Date now = new Date();
		if (daysBetween(now, updateTime) >= 1) {
			return DateUtil.format("yyyy-MM-dd", updateTime);
		} else {
			int mins = minutesBetween(now, updateTime);
			if (mins >= 60)
				return mins / 60 + "小时前";
			return mins + "分钟前";
		}
	}

	/**
	 * Integer division truncates, so 23h59m counts as 0 days.
	 */
	private static int daysBetween(Date smdate, Date bdate) {
		long between_days = (smdate.getTime() - bdate.getTime())
				/ (1000 * 60 * 60 * 24);
		return (int) between_days;
	}

	private static int minutesBetween(Date smdate, Date bdate) {
		long between_mins = (smdate.getTime() - bdate.getTime()) / (1000 * 60);
		return (int) between_mins;
	}

	/**
	 * Example: rate 0.0055 and fixed fee 2.00 give "0.55%+2" followed by the per-transaction unit.
	 * If both are null or not positive, the result is "". toPlainString after stripTrailingZeros
	 * keeps 20 as "20" rather than "2E+1".
	 */
	public static String getServiceFee(BigDecimal serviceFeeRate,
			BigDecimal fixedFee) {
		String serviceFee = "";
		if (serviceFeeRate != null
				&& serviceFeeRate.compareTo(BigDecimal.ZERO) > 0) {
			serviceFee = serviceFeeRate.multiply(new BigDecimal(100))
					.stripTrailingZeros().toPlainString() + "%";

		}
		if (fixedFee != null && fixedFee.compareTo(BigDecimal.ZERO) > 0) {
			if (StringUtil.isNotBlank(serviceFee))
				serviceFee += "+";
			serviceFee += fixedFee.stripTrailingZeros().toPlainString() + "元/笔";
		}
		return serviceFee;
	}
}
