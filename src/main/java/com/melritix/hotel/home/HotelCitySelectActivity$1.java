package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Click listener bound to one activity. provider and uniqueId go to the statistics base class, so
 * taps are recorded under that id.
 */
final class HotelCitySelectActivity$1 extends OnClickRecordListener {
    HotelCitySelectActivity activity;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{13458, 13459});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelCitySelectActivity$1(HotelCitySelectActivity activity, UniqueIdProvider provider, String uniqueId) {
        super(provider, uniqueId);
        this.activity = activity;
    }

    /**
     * The search box's clear mark: the typed text goes, the full list shows again.
     */
    @Override
    public final void click(View view) {
        ((EditText) activity.findViewById(R.id.et_hotel_city_search)).setText("");
    }
}
