/*
 * Deprecated date dimension names day, month and year, as lowercase strings.
 */
package me.andpay.ac.consts.cdss;

/**
 * 日期类型
 */
@Deprecated
public class DateDimTypes {

    public static final String DATE_DIM_DAY = "day";
    public static final String DATE_DIM_MONTH = "month";
    public static final String DATE_DIM_YEAR = "year";
}
