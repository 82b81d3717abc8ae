package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Callback for the getQuickEntrys request made by loadQuickEntries, which passes the base context.
 * createUrl supplies the request address, and onComplete receives the result with a status.
 */
final class BusTicketActivity$4 extends CttripUIAdvancedListener {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18394, 18395, 18396, 18397});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$4(BusTicketActivity instance) {
        activity = instance;

    }

    @Override
    public final native String createUrl();

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
