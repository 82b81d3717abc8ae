/*
 * Retry click handler set on the date screen's error view. It hides the error display, then
 * restarts loading through the activity's accessor to loadDates. loadDates shows the loading
 * fragment again and repeats the pre-sale request for today.
 */
package com.melritix.hotel.detail;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class HotelSelectDateActivity$1 extends OnClickRecordListener {
    HotelSelectDateActivity activity;

    static {
        fixHelper.fixfunc(new int[]{21201, 21202});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelSelectDateActivity$1(HotelSelectDateActivity activity, 
            UniqueIdProvider uniqueIdProvider, String string) {
        // The id provider and the "ACTIVITY" string go to OnClickRecordListener.
        super(uniqueIdProvider, string);
        this.activity = activity;
    }

    /**
     * The error view's retry: the days load again.
     */
    @Override
    public final void click(View view) {
        activity.setErrorDisplay(View.GONE);
        HotelSelectDateActivity.access$3200(activity);
    }

}
