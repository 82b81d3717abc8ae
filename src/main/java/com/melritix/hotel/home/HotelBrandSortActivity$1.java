package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener tied to one activity instance. submitNetParams supplies the request parameters,
 * and onComplete receives the result together with its request status.
 */
final class HotelBrandSortActivity$1 extends CttripUIHotelListener {
    HotelBrandSortActivity activity;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{16310, 16311, 16312});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelBrandSortActivity$1(HotelBrandSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onComplete(Object result,
            NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
