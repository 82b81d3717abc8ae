package com.melritix.hotel.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.ItemClickRecordListener;

/**
 * Item click listener that passes provider and label to ItemClickRecordListener. The position
 * given at construction is stored separately from the one itemClick receives.
 */
final class HotelOrderFillinActivity$8 extends ItemClickRecordListener {
    int position;
    HotelOrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18865, 18866});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelOrderFillinActivity$8(HotelOrderFillinActivity activity, UniqueIdProvider provider, String label, int position) {
        super(provider, label);
        this.activity = activity;
        // This position can differ from the position argument of itemClick.
        this.position = position;
    }

    @Override
    public final native void itemClick(AdapterView<?> parent, View view, int position, long id);
}
