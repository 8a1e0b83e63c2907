/*
 * Time helpers for three jobs. They turn "HH:mm" strings into millisecond offsets within a day and
 * test whether the current moment lies inside such a range. They compare two Dates by calendar
 * day, by a one-hour gap or by a two-minute gap. They also keep a date string and a notify flag in
 * the "apos_time" SharedPreferences file. The parsing and comparison methods are pure. The
 * persistence methods open that file through the given Context on each call, so the setter and
 * getter of each pair share one file and one key.
 */
package me.andpay.oem.kb.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.andpay.ti.util.DateUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.util.LogUtil;

public class TimeUtil {

	/**
	 * Log tag used by HoursOfTwo and MinutesOfTwo.
	 */
	private static final String TAG = TimeUtil.class.getName();
	
	//缓存当前时间和是否提醒到sharedPreferences
	private static final String APOS_TIME = "apos_time";
	/**
	 * Key under which setCurrentDate stores and getCurrentDate(Context) reads the date string.
	 */
	public static final String CURRENTTIME = "currentTime";
	public static final String ISNOTIFYTODAY = "isNotifyToday";
	/**
	 * 校验时间范围。传入时间字符串是形如：00:00-23:59
	 * @param dayTimeRange
	 * @return
	 */
	public static boolean inDayTimeRange(String dayTimeRange){
		// A null or blank range means no restriction, so the result stays true.
		boolean in = true;
		
		if(StringUtil.isNotBlank(dayTimeRange)){
			
			// Expects exactly one '-' between start and end; without it timeRanges[1] throws
			// ArrayIndexOutOfBoundsException.
			String[] timeRanges = dayTimeRange.split("-");
			
			// For "09:00-18:00" start is 32,400,000 ms and end is 64,800,000 ms.
			long startTime = getDayTimeMs(timeRanges[0]);
			long endTime = getDayTimeMs(timeRanges[1]);
			
			// Offset of now from DateUtil.getToday() in ms, on the same scale as the range bounds.
			long nowDayTimeMs = System.currentTimeMillis() - DateUtil.getToday().getTime();
			
			// Both bounds are exclusive: a moment exactly at start or end counts as outside.
			if(nowDayTimeMs > startTime && nowDayTimeMs < endTime){
				in = true;
			}else{
				in = false;
			}
		}
		
		return in;
	}
	
	/**
	 * 解析形如15:30的时间，返回对应的ms值
	 * @param time
	 * @return
	 */
	public static long getDayTimeMs(String time){
		String[] timeStrs = time.split(":");
		
		// parseInt throws NumberFormatException on non-numeric parts; hour and minute are not
		// range-checked.
		int hour = Integer.parseInt(timeStrs[0]);
		int minute = Integer.parseInt(timeStrs[1]);
		
		// Computed in int and then widened: "15:30" gives (15*60+30)*60*1000 = 55,800,000, and
		// "23:59" gives 86,340,000, well inside int range.
		long dayTimeMs = (hour * 60 + minute ) * 60 * 1000;
		
		return dayTimeMs;
	}
	
	/**
	 * 得到当前日期的年月日组成的字符串
	 * @return
	 */
	public static  String getCurrentDate(){
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based and no padding is added, so a day in March yields a string
		// like year-2-day.
		int month = calendar.get(Calendar.MONTH);
		int date = calendar.get(Calendar.DATE);
		return year+"-"+month+"-"+date;
	}
	
	public static boolean compare(String dateA,String dateB){
		// True only when both are non-null and equal after trimming; two nulls give false.
		return dateA!=null && dateB!=null && dateA.trim().equals(dateB.trim());
	}
	
	public static void setCurrentDate(Context context,String currentDate){
		if(currentDate!=null){
			// Mode 0 is Context.MODE_PRIVATE; commit writes synchronously and its result is
			// ignored; a null date leaves the stored value unchanged.
			SharedPreferences sp =  context.getSharedPreferences(APOS_TIME, 0);
			sp.edit().putString(CURRENTTIME, currentDate).commit();
		}
	}
	public static String getCurrentDate(Context context){
		SharedPreferences sp =  context.getSharedPreferences(APOS_TIME, 0);
		// Null when nothing has been stored yet.
		String string = sp.getString(CURRENTTIME, null);
		return string;
	}
	
	public static void setIsnotifytoday(Context context,boolean isNotifyToday){
		SharedPreferences sp =  context.getSharedPreferences(APOS_TIME, 0);
		sp.edit().putBoolean(ISNOTIFYTODAY, isNotifyToday).commit();
	}
	public static boolean getIsNotifyToday(Context context){
		SharedPreferences sp =  context.getSharedPreferences(APOS_TIME, 0);
		// Defaults to true when the flag was never written.
		boolean isNotifyToday = sp.getBoolean(ISNOTIFYTODAY, true);
		return isNotifyToday;
	}
	
    /**
     * 判断两个时间是否不在同一天，不在同一天返回true
     * @param fDate
     * @param oDate
     * @return
     * @throws ParseException
     */
    public static boolean daysOfTwo(Date fDate, Date oDate) throws ParseException {
    	
    	// Years are compared as formatted strings in the default time zone.
    	SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
    	String oldYear = sdfYear.format(fDate);
    	String newYear = sdfYear.format(oDate);
    	
    	Calendar aCalendar = Calendar.getInstance();
    	
    	//取得开始时间
    	aCalendar.setTime(fDate);
        int month1 = aCalendar.get(Calendar.MONTH);
        int day1 = aCalendar.get(Calendar.DAY_OF_YEAR);
        
        
    	//取得结束时间
        aCalendar.setTime(oDate);
        int month2 = aCalendar.get(Calendar.MONTH);
        int day2 = aCalendar.get(Calendar.DAY_OF_YEAR);

        //计算日期
        int days = day2 - day1;
        
      //根据年月日计算
        boolean result;
        // False only when year, month and day-of-year all match: 23:59 and 00:01 on the next day
        // differ in DAY_OF_YEAR and give true, while two times on the same day give false, in
        // either argument order.
        if (oldYear.equals(newYear) && Math.abs(month2 - month1) == 0 && Math.abs(days) < 1) {
        	result  = false;
        } else {
        	result =  true;
        }
        
        return result;
    }
    
    /**
     * Returns a new Date one calendar day earlier at the same clock time; Calendar handles month
     * and year rollover.
     */
    public static Date getDateBeforeDay(Date nowDate){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(nowDate);
		calendar.add(Calendar.DATE, -1);
		return calendar.getTime();
	}
    /**
     * 判断时间相差是否达到1个小时
     * @param fDate
     * @param oDate
     * @return
     * @throws ParseException
     */
    public static boolean HoursOfTwo(Date fDate, Date oDate) throws ParseException {

    	long nd = 1000 * 24 * 60 * 60;//一天的毫秒数
    	long nh = 1000 * 60 * 60;//一小时的毫秒数
        
        long beginL = fDate.getTime();
        long endL = oDate.getTime();
        
        // The absolute difference makes argument order irrelevant.
        long subTime = Math.abs(endL-beginL);
        
        long day = subTime / nd;//计算差多少天
        // Hours left over after whole days are removed.
        long hour = subTime % nd / nh;//计算差多少小时
        
        LogUtil.e(TAG,"HoursOfTwo = " + hour);//输出结果

        // 59 minutes gives day 0 and hour 0, so false; 90 minutes gives hour 1, so true; any gap
        // of a day or more gives true.
        boolean result;
        //根据时间差计算
        if (day < 1 && Math.abs(hour) < 1){
        	result =  false;
        } else  {
        	result = true;
        }
        
        return result;
    }
    
    /**
     * 判断时间相差是否达到2分钟
     * @param fDate
     * @param oDate
     * @return
     * @throws ParseException
     */
    public static boolean MinutesOfTwo(Date fDate, Date oDate) throws ParseException {
    	
    	long nd = 1000 * 24 * 60 * 60;//一天的毫秒数
    	long nh = 1000 * 60 * 60;//一小时的毫秒数
		long nm = 1000 * 60;//一分钟的毫秒数
        
        long beginL = fDate.getTime();
        long endL = oDate.getTime();
        
        long subTime = Math.abs(endL-beginL);
        
        long day = subTime / nd;//计算差多少天
        long hour = subTime % nd / nh;//计算差多少小时
		// Minutes left over after whole days and hours are removed.
		long min = subTime % nd % nh /nm;//计算差多少分钟
        
        LogUtil.e(TAG,"MinutesOfTwo = " + min);//输出结果
        
        // 1m59s gives min 1, so false; 2m00s gives true; 1h00m30s gives true through hour 1 even
        // though min is 0.
        boolean result;
        //根据时间差计算
        if (day < 1 && hour < 1 && Math.abs(min) < 2) {
        	result =  false;
        } else {
        	result =  true;
        }
        
        return result;
    }
    
}
