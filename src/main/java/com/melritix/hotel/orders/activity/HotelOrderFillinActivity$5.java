package com.melritix.hotel.orders.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener bound to one activity. submitNetParams builds the request parameters, and
 * onComplete receives the reply together with its request status.
 */
final class HotelOrderFillinActivity$5 extends CttripUIHotelListener {
    boolean flag;
    HotelOrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18689, 18690, 18691});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelOrderFillinActivity$5(HotelOrderFillinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onComplete(Object json, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
