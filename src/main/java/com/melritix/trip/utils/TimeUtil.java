/*
 * Date helpers: weekday names for a yyyy-MM-dd string or a Date, reformatting yyyy-MM-dd to MM/dd,
 * and a timestamp string for the current time.
 */
package com.melritix.trip.utils;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间
 * 
 */
public class TimeUtil {
	public static final String TAG = TimeUtil.class.getSimpleName();

	public TimeUtil() {

	}

	/**
	 * 判断日期为周几
	 * 
	 * @param date
	 *            为 yyyy-MM-dd
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static String addWeekDay(String date) {
		// Date.getDay counts from 0 for Sunday to 6 for Saturday, in the default time zone.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		// The result always starts with three spaces, and a parse failure returns just those
		// spaces.
		String weekday = "   ";
		try {
			Date parse = df.parse(date);
			switch (parse.getDay()) {
			case 0:
				weekday += "周日";
				break;
			case 1:
				weekday += "周一";
				break;
			case 2:
				weekday += "周二";
				break;
			case 3:
				weekday += "周三";
				break;
			case 4:
				weekday += "周四";
				break;
			case 5:
				weekday += "周五";
				break;
			case 6:
				weekday += "周六";
				break;
			default:
				break;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return weekday;
	}

	/**
	 * 根据时间获得星期描述
	 * 
	 * @param date
	 * @return
	 */
	public static String getWeekDayDesByDate(Date date) {
		// Same mapping as addWeekDay but with the long weekday form and no leading spaces; date
		// must not be null.
		int weekDay = date.getDay();
		String weekDayDes = "";
		switch (weekDay) {
		case 0:
			weekDayDes += "星期日";
			break;
		case 1:
			weekDayDes += "星期一";
			break;
		case 2:
			weekDayDes += "星期二";
			break;
		case 3:
			weekDayDes += "星期三";
			break;
		case 4:
			weekDayDes += "星期四";
			break;
		case 5:
			weekDayDes += "星期五";
			break;
		case 6:
			weekDayDes += "星期六";
			break;
		default:
			break;
		}

		return weekDayDes;
	}

	/**
	 * 改变日期显示格式用于搜索列表顶部显示
	 * 
	 * @param data
	 *            yyyy-mm-dd
	 * @return
	 */
	public static String dateStateChange(String data) {
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		DateFormat format1 = new SimpleDateFormat("MM/dd");
		try {
			// On a parse failure the input is returned unchanged.
			data = format1.format(format.parse(data));
		} catch (ParseException e) {
		}
		return data;

	}

	/** 获取时间 */
	public static String getDate() {
		String dateTime;
		try {
			// 17 digits, from year down to milliseconds; if formatting throws, the raw epoch
			// milliseconds are used instead.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			java.util.Date sysdate = new java.util.Date(System.currentTimeMillis());
			dateTime = formatter.format(sysdate);
		} catch (Exception e) {
			dateTime = String.valueOf(System.currentTimeMillis());
		}
		return dateTime;
	}

}
