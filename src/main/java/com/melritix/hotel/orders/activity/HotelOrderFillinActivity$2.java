package com.melritix.hotel.orders.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.adapter.PassengerAdapter;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;

/**
 * Passenger action listener created in the activity constructor and stored as its passengerAdapter
 * field.
 */
final class HotelOrderFillinActivity$2 implements PassengerAdapter.OnPassengerActionListener {
    HotelOrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18805, 18806, 18807, 18808});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelOrderFillinActivity$2(HotelOrderFillinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onItemClick(int position);

    /**
     * The type argument is a PassengerFragmentAdapterType and can be mapped through
     * HotelOrderFillinActivity$9.
     */
    @Override
    public final native void onItemClick(int position, PassengerFragmentAdapterType type);

    @Override
    public final native void onDeleteClick(int position);
}
