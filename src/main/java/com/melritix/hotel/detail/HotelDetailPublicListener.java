package com.melritix.hotel.detail;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIPublicServiceListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class HotelDetailPublicListener extends CttripUIPublicServiceListener {

    HotelDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9825, 9826, 9827});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelDetailPublicListener(HotelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onComplete(Object response, NetUtils.NetRequestStatus
            status);

    @Override
    public final native CommonParamsBean submitNetParams();

}
