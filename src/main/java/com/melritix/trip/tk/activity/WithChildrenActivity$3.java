package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.adapter.PassengerAdapter;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;

/**
 * Adapter row callbacks. position is the row index for click, delete and select, and onItemClick
 * also receives the adapter type.
 */
final class WithChildrenActivity$3 implements PassengerAdapter.OnPassengerActionListener {
    WithChildrenActivity activity;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{12745, 12746, 12747, 12748});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WithChildrenActivity$3(WithChildrenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onItemClick(int position, PassengerFragmentAdapterType adapterType);

    @Override
    public final native void onDeleteClick(int position);

    @Override
    public final native void onItemClick(int position);
}
