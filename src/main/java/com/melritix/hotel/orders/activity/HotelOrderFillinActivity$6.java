package com.melritix.hotel.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Click listener that hands the provider and label to OnClickRecordListener, then passes the click
 * to click().
 */
final class HotelOrderFillinActivity$6 extends OnClickRecordListener {
    HotelOrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18966, 18967});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelOrderFillinActivity$6(HotelOrderFillinActivity activity, UniqueIdProvider provider, String label) {
        super(provider, label);
        this.activity = activity;
    }

    /**
     * Declared native; it receives the clicked view.
     */
    @Override
    public final native void click(View v);
}
