package com.melritix.trip.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as "yyyy-MM-dd" strings.
 */
public class DateUtil {

    private static final String PATTERN = "yyyy-MM-dd";

    private DateUtil() {
    }

    /**
     * The day x days after the given one, e.g. ("2017-01-30", 3) gives "2017-02-02"; null for a
     * date that cannot be read.
     */
    public static String getSpecifiedDayAfterX(String specifiedDay, int x) {
        Calendar c = stringToCalendar(specifiedDay);
        if (c == null) {
            return null;
        }
        c.add(Calendar.DATE, x);
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(c.getTime());
    }

    /**
     * Reads the leading "yyyy-MM-dd" (text after it is ignored); null when it cannot be read.
     */
    public static Calendar stringToCalendar(String date) {
        if (date == null) {
            return null;
        }
        try {
            Date d = new SimpleDateFormat(PATTERN, Locale.CHINA).parse(date);
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            return c;
        } catch (ParseException e) {
            return null;
        }
    }
}
