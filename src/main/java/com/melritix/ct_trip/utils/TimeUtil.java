/*
 * Formats 'yyyy-MM-dd' date strings for display, either appending a weekday label or rewriting
 * them as 'MM/dd'; each call builds its own SimpleDateFormat, and a parse failure still returns a
 * string.
 */
package com.melritix.ct_trip.utils;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
    @SuppressLint("SimpleDateFormat")
    public static String addWeekDay(String time) {
        // The three leading spaces are kept even when parsing fails, so bad input returns just the
        // spaces.
        String temp = "   ";
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(time);
            // getDay counts 0 for Sunday up to 6 for Saturday in the default time zone, hence case
            // 0 for the Sunday label.
            int day = date.getDay();
            switch (day) {
                case 1:
                    temp += "周一";
                    break;
                case 2:
                    temp += "周二";
                    break;
                case 3:
                    temp += "周三";
                    break;
                case 4:
                    temp += "周四";
                    break;
                case 5:
                    temp += "周五";
                    break;
                case 6:
                    temp += "周六";
                    break;
                case 0:
                    temp += "周日";
                    break;

                default:
                    break;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return temp;
    }

    public static String dateStateChange(String time) {
        // Defaults to the input, so an unparseable value comes back unchanged; a parsed month 3,
        // day 5 becomes '03/05'.
        String date = time;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");
        try {
            date = dateFormat.format(sdf.parse(time));
        } catch (ParseException e) {
        }
        return date;
    }
}
