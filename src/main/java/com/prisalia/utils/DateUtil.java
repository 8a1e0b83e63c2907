package com.prisalia.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server's messages write them.
 */
public class DateUtil {

    /**
     * The current date and time as yyyyMMddHHmmss.
     */
    public static String getDateLong() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }
}
