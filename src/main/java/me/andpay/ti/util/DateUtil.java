package me.andpay.ti.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers in the default time zone.
 */
public class DateUtil {

	private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	private static final String DATE_PATTERN = "yyyy-MM-dd";

	/**
	 * Midnight at the start of today.
	 */
	public static Date getToday() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}

	/**
	 * Formats the date with a SimpleDateFormat pattern such as "yyyy-MM-dd". Null gives null.
	 */
	public static String format(String pattern, Date date) {
		if (date == null) {
			return null;
		}
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * True when both dates fall on the same calendar day. Null never matches.
	 */
	public static boolean isSameDay(Date date1, Date date2) {
		if (date1 == null || date2 == null) {
			return false;
		}
		Calendar calendar1 = Calendar.getInstance();
		calendar1.setTime(date1);
		Calendar calendar2 = Calendar.getInstance();
		calendar2.setTime(date2);
		return calendar1.get(Calendar.ERA) == calendar2.get(Calendar.ERA)
				&& calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
				&& calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * Parses "yyyy-MM-dd HH:mm:ss", or "yyyy-MM-dd" alone. Null, blank or unparsable text gives
	 * null.
	 */
	public static Date dateFromString(String text) {
		if (StringUtil.isBlank(text)) {
			return null;
		}
		String value = text.trim();
		try {
			return new SimpleDateFormat(DATE_TIME_PATTERN).parse(value);
		} catch (ParseException e) {
			try {
				return new SimpleDateFormat(DATE_PATTERN).parse(value);
			} catch (ParseException e2) {
				return null;
			}
		}
	}
}
