package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network callback that owns the activity reference; its nested runnable $14$1 reaches the
 * activity through this object.
 */
final class BusTicketActivity$14 extends CttripUIListener {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15933, 15934, 15935});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$14(BusTicketActivity instance) {
        activity = instance;

    }

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);


    @Override
    public final native CommonParamsBean submitNetParams();
}
