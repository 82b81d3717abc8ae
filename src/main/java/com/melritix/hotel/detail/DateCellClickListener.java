package com.melritix.hotel.detail;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.widgetForHotel.calendar.CalendarDay;
import com.melritix.hotel.widgetForHotel.calendar.OnCellItemClickListener;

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

    @Override
    public final native void onCellClick(CalendarDay calendarDay);

}
