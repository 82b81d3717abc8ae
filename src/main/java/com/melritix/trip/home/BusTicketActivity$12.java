package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Advanced network callback. createUrl supplies the request address, submitNetParams the
 * parameters, and onComplete receives the result paired with a status.
 */
final class BusTicketActivity$12 extends CttripUIAdvancedListener {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15518, 15519, 15520, 15521});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$12(BusTicketActivity instance) {
        activity = instance;

    }

    @Override
    public final native String createUrl();


    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);


    @Override
    public final native CommonParamsBean submitNetParams();
}
