/*
 * Date and time helpers that parse and format strings with SimpleDateFormat patterns chosen by an
 * int type. They shift or set calendar fields and turn day boundaries into epoch milliseconds or
 * seconds. getInstance builds a fresh formatter on every call, so no two helpers share one. Most
 * string helpers log a ParseException and carry on from the calendar's current time. By contrast,
 * getMS and getMS2 return -1 and getbeforeTimeFromGive returns null on failure.
 */
package com.melritix.trip.utils;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;

import com.ali.fixHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.atomic.AtomicLong;

/**
 * <p>时间计算类</p>
 */
@SuppressLint({"SimpleDateFormat", "InlinedApi"})
public class CalculateTime {
    public final static String DATE_FORMAT = "yyyy-MM-dd";// 设置默认时间格式

    public final static int DATE_FORMAT_TYPE = 2;

    public final static int TIME_FORMAT_TYPE = 1;

    public final static int DAY_START_FORMAT_TYPE = 3;

    public final static int TIME_START_FORMAT_TYPE = 4;

    // No separator between date and time, so a value reads as the date followed directly by
    // something like 14:05:09.
    public final static String TIME_FORMAT = "yyyy-MM-ddHH:mm:ss";// 设置默认时间格式

    // Digits are not pattern letters, so 00:00:00 is copied as literal text: formatting any moment
    // gives that day's date followed by 00:00:00, which TIME_FORMAT parses back as local midnight.
    public final static String DAY_START_FORMAT = "yyyy-MM-dd00:00:00";// 设置默认时间格式

    public final static String TIME_START_FORMAT = "HH:mm:ss";// 设置默认时间格式

    // Passed to getDateSetUpString to leave a field unchanged, which means a field can never be
    // set to -1 through it.
    public final static int DEFAULT_VALUE = -1;

    // Milliseconds added in getbeforeTimeFromGive; it starts at 0.
    private static AtomicLong offSetTime = new AtomicLong();
    public final static long SYNC_TIME_PERHOUR = 60 * 60 * 1000;// 时间有效期：每小时同步一次

    static {
        fixHelper.fixfunc(new int[]{13961, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @SuppressLint("SimpleDateFormat")
    public synchronized static SimpleDateFormat getInstance(int type) {
        SimpleDateFormat sdfTime = null;

        switch (type) {
            case DATE_FORMAT_TYPE:
                sdfTime = new SimpleDateFormat(CalculateTime.DATE_FORMAT);
                break;
            case TIME_FORMAT_TYPE:
                sdfTime = new SimpleDateFormat(CalculateTime.TIME_FORMAT);
                break;
            case DAY_START_FORMAT_TYPE:
                sdfTime = new SimpleDateFormat(CalculateTime.DAY_START_FORMAT);
                break;
            case TIME_START_FORMAT_TYPE:
                sdfTime = new SimpleDateFormat(CalculateTime.TIME_START_FORMAT);
                break;

            default:
                break;
        }
        return sdfTime;
    }

    /**
     * 按传来的参数返回新的时间
     *
     * @param dateStr YYYY-mm-dd
     * @param year    0为当前
     * @param month   1为当前+1
     * @param day     1为当前+1
     * @return 返回新时间. YYYY-mm-dd
     */
    public static String getNewDateString(String dateStr, int year, int month,
                                          int day) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setFirstDayOfWeek(GregorianCalendar.MONDAY);
        // If parsing fails, setTime is skipped and the calendar keeps today moved to the Monday of
        // this week, so the offsets start from that Monday.
        gc.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        try {
            gc.setTime(CalculateTime.getInstance(DATE_FORMAT_TYPE).parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 月从0开始
        gc.add(Calendar.YEAR, year);
        // Adds run year, then month, then day, and a month add clamps to the month's last day.
        // From January 31 with month 1 and day 1, the result is February's last day plus one, the
        // first of March.
        gc.add(Calendar.MONTH, month);
        gc.add(Calendar.DAY_OF_MONTH, day);

        return CalculateTime.getInstance(DATE_FORMAT_TYPE).format(gc.getTime());
    }

    /**
     * 按传来的参数返回新的时间
     *
     * @param dateStr YYYY-MM-dd
     * @param year    0为当前 1为当前+1 2为当前+2
     * @param month   1为当前+1 2为当前+2
     * @param day     1为当前+1 2为当前+2
     * @return 返回新时间. YYYY-MM-dd
     */
    public static String getNewDateStringforeign(String dateStr, int year,
                                                 int month, int day) {
        GregorianCalendar gc = new GregorianCalendar();

        // Unlike getNewDateString, a failed parse leaves the calendar at the current date.
        try {
            gc.setTime(CalculateTime.getInstance(DATE_FORMAT_TYPE).parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 月从0开始
        gc.add(Calendar.YEAR, year);
        gc.add(Calendar.MONTH, month);
        gc.add(Calendar.DAY_OF_MONTH, day);

        return CalculateTime.getInstance(DATE_FORMAT_TYPE).format(gc.getTime());
    }

    /**
     * 按传来的参数返回新的时间
     *
     * @param dateStr     YYYY-MM-dd
     * @param calendarTyp 底层类传入的参数
     * @param symbol      加减时间   +1     -1
     * @return 返回新时间. YYYY-MM-dd
     */
    public static String getNewDateString(String dateStr, int calendarTyp,
                                          int symbol) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setFirstDayOfWeek(GregorianCalendar.MONDAY);
        gc.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        try {
            gc.setTime(CalculateTime.getInstance(DATE_FORMAT_TYPE).parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // calendarTyp is a Calendar field constant: Calendar.DAY_OF_MONTH with -1 gives the
        // previous day, Calendar.MONTH with 1 the same day next month, clamped to its length.
        gc.add(calendarTyp, symbol);

        return CalculateTime.getInstance(DATE_FORMAT_TYPE).format(gc.getTime());
    }

    /**
     * 传入的日期（格式yyyy-mm-dd)返回周几
     *
     * @param time 时间
     * @return 周几 1，2，3，4，5，6，7
     */

    public static int getDayOfWeek(String time) {
        /**
         * Calendar.SUNDAY=周日=1,Calendar.MONDAY=周一=2, Calendar.TUESDAY=周二=3， Calendar.WEDNESDAY=周三=4，
         * Calendar.THURSDAY=周四=5， Calendar.FRIDAY=周五=6， Calendar.SATURDAY=周六=7
         */
        GregorianCalendar gc = new GregorianCalendar();
        gc.setFirstDayOfWeek(GregorianCalendar.MONDAY);
        gc.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        try {
            gc.setTime(CalculateTime.getInstance(DATE_FORMAT_TYPE).parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a parse failure this returns Calendar.MONDAY (2), because the calendar was moved to
        // Monday beforehand.
        return gc.get(Calendar.DAY_OF_WEEK);

    }

    /**
     * 返回日期（格式yyyy-MM-dd）对应的星期名称
     *
     * @param date 日期
     * @return 星期名称，解析失败时为空字符串
     */
    public static String getWeekByDay(String date) {
        GregorianCalendar c = new GregorianCalendar();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String week = "";
        try {	//日期输入错误时不崩溃，返回空字符串
            // "E" gives the short weekday name in the default locale; any exception yields the
            // empty string.
            SimpleDateFormat f = new SimpleDateFormat("E");
            week = f.format(CalculateTime.getInstance(DATE_FORMAT_TYPE).parse(date));
        } catch (Exception e) {
        }

        return week;
    }

    /**
     * 直接设
     *
     * @param dateStr YYYY-MM-dd
     * @param year    0为当前 1为2001年
     * @param month   1为1月份
     * @param day     3为3号
     * @return 返回新时间. YYYY-MM-dd
     */
    public static String getDateSetUpString(String dateStr, int year,
                                            int month, int day) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setFirstDayOfWeek(GregorianCalendar.MONDAY);
        gc.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        try {
            gc.setTime(CalculateTime.getInstance(DATE_FORMAT_TYPE).parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 月从0开始
        if (year != DEFAULT_VALUE) {
            gc.set(Calendar.YEAR, year);
        }
        if (month != DEFAULT_VALUE) {
            // month is 1-based here, so 3 becomes Calendar.MONTH 2, which is March.
            gc.set(Calendar.MONTH, month - 1);
        }
        if (day != DEFAULT_VALUE) {
            // The calendar is lenient, so a day past the month's end rolls forward: day 31 in a
            // 30-day month gives the first of the next month.
            gc.set(Calendar.DAY_OF_MONTH, day);
        }

        return CalculateTime.getInstance(DATE_FORMAT_TYPE).format(gc.getTime());
    }

    /**
     * 直接设
     *
     * @param dateStr YYYY-MM-dd
     * @param Typed   CalendarTyped
     * @param value   字段值
     * @return 返回新时间. YYYY-MM-dd
     */
    public static String getDateSetUpFieldString(String dateStr, int Typed,
                                                 int value) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setFirstDayOfWeek(GregorianCalendar.MONDAY);
        gc.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        try {
            gc.setTime(CalculateTime.getInstance(DATE_FORMAT_TYPE).parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Typed is any Calendar field constant and value its raw value, so months are 0-based
        // through this method.
        gc.set(Typed, value);

        return CalculateTime.getInstance(DATE_FORMAT_TYPE).format(gc.getTime());
    }

    /**
     * 返回给定时间timeDis秒前的时间字符串
     *
     * @param string  时间. yyyy-MM-ddHH:mm:ss
     * @param timeDis 之间差值（秒）
     * @return 返回时间. yyyy-MM-ddHH:mm:ss，解析失败时为null
     */
    public static String getbeforeTimeFromGive(String string, int timeDis) {
        String time = null;
        try {
            Date date = CalculateTime.getInstance(TIME_FORMAT_TYPE).parse(string);
            // timeDis * 1000 is computed in int, so it stays exact only for timeDis up to 2147483
            // seconds. With 90, 12:30:00 moves back to 12:28:30 before offSetTime is added.
            date.setTime(date.getTime() - timeDis * 1000 + offSetTime.get());
            time = CalculateTime.getInstance(TIME_FORMAT_TYPE).format(
                    date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static boolean compareTimes(String oldTime, String newTime) {
        // Plain string comparison, which orders times correctly only when both share the same
        // fixed-width format; true means oldTime is the same or later.
        return oldTime.compareTo(newTime) >= 0;
    }

    /**
     * 获取当天开始时间的毫秒数
     *
     * @return 毫秒数
     */
    public static long getDayStartMS() {
        SimpleDateFormat sim = CalculateTime.getInstance(DAY_START_FORMAT_TYPE);
        Date date = new Date();
        // The text ends in 00:00:00, so getMS reads it as local midnight; -1 would mean that parse
        // failed.
        String string = sim.format(date);
        return CalculateTime.getMS(string);

    }

    public static long getTomorrowstartMS() {
        SimpleDateFormat sim = CalculateTime.getInstance(DAY_START_FORMAT_TYPE);
        GregorianCalendar gc = new GregorianCalendar();
        Date date = new Date();
        gc.setTime(date);

        // Adding the day through the calendar handles month and year ends before the midnight text
        // is built.
        gc.add(Calendar.DAY_OF_MONTH, 1);
        String string = sim.format(gc.getTime());
        return CalculateTime.getMS(string);

    }

    /**
     * 获取系统昨天的中午12点的秒数<br>
     *
     * @return 中午12点的秒数
     */
    public static int getYesterdayNoon() {
        Calendar c = new GregorianCalendar();
        c.add(Calendar.DAY_OF_MONTH, -1);
        // HOUR_OF_DAY 12 is noon in the default time zone; milliseconds left over from now are
        // dropped by the division by 1000.
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);

        Date date = c.getTime();
        // The int cast holds epoch seconds only while they stay at or below Integer.MAX_VALUE, as
        // in the two methods below.
        return (int) (date.getTime() / 1000);
    }

    /**
     * 获取今天 00:00:00 的秒数
     *
     * @return 00:00:00 的秒数
     */
    public static int getTodayStartTime() {
        Calendar c = new GregorianCalendar();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);

        Date date = c.getTime();
        return (int) (date.getTime() / 1000);
    }

    /**
     * 获取今天 23:59:59 的秒数
     *
     * @return 23:59:59 的秒数
     */
    public static int getTodayEndTime() {
        Calendar c = new GregorianCalendar();
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);

        Date date = c.getTime();
        return (int) (date.getTime() / 1000);
    }

    public static long getMS(String dateStr) {
        // -1 marks a parse failure; the exception text is discarded.
        long millis = -1;
        SimpleDateFormat format = CalculateTime.getInstance(TIME_FORMAT_TYPE);


        try {
            Date date = format.parse(dateStr);
            millis = date.getTime();
        } catch (Exception e) {
            e.toString();
        }
        return millis;
    }

    public static long getMS2(String dateStr) {
        long millis = -1;
        // Only a time of day is parsed, so the result counts from midnight of the epoch day in the
        // default time zone: in a UTC zone, 01:00:00 gives 3600000.
        SimpleDateFormat format = CalculateTime.getInstance(TIME_START_FORMAT_TYPE);


        try {
            Date date = format.parse(dateStr);
            millis = date.getTime();
        } catch (Exception e) {
            e.toString();
        }
        return millis;
    }

    public static String getDateString(long time) {
        Date date = new Date();
        date.setTime(time);

        return CalculateTime.getInstance(TIME_FORMAT_TYPE).format(date);
    }

    // Private so the class is used only through its static methods.
    private CalculateTime() {
    }

}
