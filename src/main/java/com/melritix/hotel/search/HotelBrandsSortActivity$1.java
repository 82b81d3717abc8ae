package com.melritix.hotel.search;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Holds a strong reference to the activity, so the activity stays reachable as long as this
 * listener is held.
 */
final class HotelBrandsSortActivity$1 extends CttripUIHotelListener {
    /**
     * The constructor does not set val$flag, so it starts false.
     */
    boolean val$flag;
    HotelBrandsSortActivity val$activity;

    // The bodies of the native methods are registered at class load by fixHelper.
    static {
        // Must run before onComplete or submitNetParams is called, or those calls throw
        // UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{19554, 19555, 19556});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelBrandsSortActivity$1(HotelBrandsSortActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
