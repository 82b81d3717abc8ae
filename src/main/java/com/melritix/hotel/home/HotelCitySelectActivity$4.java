package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Advanced listener that also builds its own request URL through createUrl. It also supplies
 * parameters and handles the completed result.
 */
final class HotelCitySelectActivity$4 extends CttripUIAdvancedListener {
    HotelCitySelectActivity activity;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{14395, 14396, 14397, 14398});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelCitySelectActivity$4(HotelCitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native String createUrl();

    @Override
    public final native void onComplete(Object result,
            NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
