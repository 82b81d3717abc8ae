/*
 * Turns a tap on a calendar cell of HotelDateGridFragment into a yyyy-MM-dd day. The day is kept
 * only if it lies within the fragment's isBookable range, and it is then handed to the fragment's
 * OnDateSelectedListener, which is the host activity set in onAttach.
 */
package com.melritix.hotel.detail;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.widgetForHotel.calendar.CalendarDay;
import com.melritix.hotel.widgetForHotel.calendar.OnCellItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class DateCellClickListener implements OnCellItemClickListener {

    HotelDateGridFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{18162, 18163});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateCellClickListener(HotelDateGridFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A day of the bookable range goes to the host; blank cells and other days do nothing.
     */
    @Override
    public final void onCellClick(CalendarDay calendarDay) {
        if (calendarDay == null || calendarDay.date == null) {
            return;
        }
        // Uses the same zero-padded pattern as startDate and endDate, so isBookable's string
        // comparison follows date order: "2017-03-09" sorts before "2017-03-10".
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendarDay.date.getTime());
        if (HotelDateGridFragment.isBookable(fragment, date)) {
            fragment.dateSelectListener.onDateSelected(date);
        }
    }

}
