package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnPageChangeRecordListener;

/**
 * Holds the owning activity so pageSelected can work on it. The other three constructor arguments
 * go straight to the parent listener unchanged.
 */
final class MyOrderActivity$1 extends OnPageChangeRecordListener {
    MyOrderActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13848, 13849});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderActivity$1(MyOrderActivity activity, UniqueIdProvider uniqueIdProvider, View viewPager, String fromPageId) {
        super(uniqueIdProvider, viewPager, fromPageId);
        this.activity = activity;
    }

    @Override
    public final native void pageSelected(View view, int selectedPageIndex);
}
