package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Callback for the getMappingCity request made by loadMappingCity. It holds a strong reference to
 * the activity for as long as the executor keeps it.
 */
final class BusTicketActivity$10 extends CttripUIListener {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15693, 15694, 15695});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$10(BusTicketActivity instance) {
        activity = instance;
    }

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);


    @Override
    public final native CommonParamsBean submitNetParams();
}
