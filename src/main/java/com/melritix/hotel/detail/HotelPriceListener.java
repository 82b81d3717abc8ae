package com.melritix.hotel.detail;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class HotelPriceListener extends CttripUIHotelListener {

    HotelDetailActivity activity;
    boolean refresh;
    boolean checkIn;

    static {
        fixHelper.fixfunc(new int[]{9861, 9862, 9863});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelPriceListener(HotelDetailActivity activity, boolean refresh) {
        this.activity = activity;
        this.checkIn = refresh;
    }

    @Override
    public final native void onComplete(Object response, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();

}
