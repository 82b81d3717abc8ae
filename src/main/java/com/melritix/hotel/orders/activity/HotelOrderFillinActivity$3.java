package com.melritix.hotel.orders.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener for the request started by access$4200. submitNetParams builds the request, and
 * onComplete gets the response with its status.
 */
final class HotelOrderFillinActivity$3 extends CttripUIHotelListener {
    boolean flag;
    /**
     * The string given to access$4200, kept for use in the request.
     */
    String value;
    HotelOrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18777, 18778, 18779});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelOrderFillinActivity$3(HotelOrderFillinActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final native void onComplete(Object json, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
