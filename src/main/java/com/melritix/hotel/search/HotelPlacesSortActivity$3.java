package com.melritix.hotel.search;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Keeps the request arguments on the listener, so they are still at hand when onComplete runs
 * later.
 */
final class HotelPlacesSortActivity$3 extends CttripUIHotelListener {
    /**
     * The constructor does not set val$flag, so it starts false.
     */
    boolean val$flag;
    String val$from;
    String val$to;
    boolean val$isMetro;
    HotelPlacesSortActivity val$activity;

    // The bodies of the native methods are registered at class load by fixHelper.
    static {
        fixHelper.fixfunc(new int[]{10060, 10061, 10062});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The argument order here is from, to, isMetro, unlike applySelectedCity and access$3700,
     * which take isMetro first. Keep the values matched when building this listener.
     */
    HotelPlacesSortActivity$3(HotelPlacesSortActivity activity, String from, String to, boolean isMetro) {
        this.val$activity = activity;
        this.val$from = from;
        this.val$to = to;
        this.val$isMetro = isMetro;
    }

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
