package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Captures city, isDeparture, type and isRefresh for each request, so several requests of this
 * kind keep separate values.
 */
final class BusTicketActivity$8 extends CttripUIListener {
    String city;
    boolean isDeparture;
    int type;
    boolean isRefresh;
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18276, 18277, 18278});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$8(BusTicketActivity instance, String s, boolean flag, int i, boolean flag1) {
        activity = instance;
        city = s;
        isDeparture = flag;
        type = i;
        isRefresh = flag1;
    }

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
