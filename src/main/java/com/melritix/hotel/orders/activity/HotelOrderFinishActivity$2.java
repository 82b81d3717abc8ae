package com.melritix.hotel.orders.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Scenery network listener bound to the order-finish page. submitNetParams builds the request, and
 * onComplete receives the reply and its status.
 */
final class HotelOrderFinishActivity$2 extends CttripUISceneryListener {
    HotelOrderFinishActivity activity;

    static {
        fixHelper.fixfunc(new int[]{21416, 21417, 21418});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelOrderFinishActivity$2(HotelOrderFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onComplete(Object json, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
