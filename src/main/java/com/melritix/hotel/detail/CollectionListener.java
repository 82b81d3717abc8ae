package com.melritix.hotel.detail;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIPublicServiceListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class CollectionListener extends CttripUIPublicServiceListener {

    HotelDetailActivity activity;
    String hotelId;

    static {
        fixHelper.fixfunc(new int[]{12962, 12963, 12964});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CollectionListener(HotelDetailActivity activity, String hotelId) {
        this.activity = activity;
        this.hotelId = hotelId;
    }

    @Override
    public final native void onComplete(Object response, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();

}
