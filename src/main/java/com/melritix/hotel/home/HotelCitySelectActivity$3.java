package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for the getHotelCityList request started in access$4000. submitNetParams supplies the
 * parameters, and onComplete receives the result with its status.
 */
final class HotelCitySelectActivity$3 extends CttripUIHotelListener {
    HotelCitySelectActivity activity;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{14345, 14346, 14347});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelCitySelectActivity$3(HotelCitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onComplete(Object result,
            NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
