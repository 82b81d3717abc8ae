/*
 * Checks DateUtil and TimeUtil on dates in "yyyy-MM-dd" form. It covers month rollover, a trailing
 * time part, weekday labels, and what comes back for text that isn't a date or for null.
 */
package com.melritix.trip.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The date arithmetic of the date pickers and result lists. */
@RunWith(RobolectricTestRunner.class)
public class DateRulesTest {

    @Test
    public void daysAfterCrossMonthsAndUnreadableDates() {
        // 2017 is not a leap year, so Jan 30 plus 3 days rolls over to Feb 2. The second check
        // shows a trailing time is dropped from the result.
        assertEquals("2017-02-02", DateUtil.getSpecifiedDayAfterX("2017-01-30", 3));
        assertEquals("2017-05-02", DateUtil.getSpecifiedDayAfterX("2017-05-01 08:30", 1));
        assertNull(DateUtil.getSpecifiedDayAfterX("tomorrow", 1));
        assertNull(DateUtil.stringToCalendar(null));
    }

    @Test
    public void weekDaysAndShortDates() {
        // The label is three spaces and then the weekday; text that doesn't parse gives the three
        // spaces alone.
        assertEquals("   周日", TimeUtil.addWeekDay("2017-01-01"));
        assertEquals("   周三", TimeUtil.addWeekDay("2017-03-01"));
        assertEquals("   ", TimeUtil.addWeekDay("01/03"));
        // Turns "yyyy-MM-dd" into "MM/dd" and passes any other text through unchanged.
        assertEquals("03/01", TimeUtil.dateStateChange("2017-03-01"));
        assertEquals("next week", TimeUtil.dateStateChange("next week"));
    }
}
