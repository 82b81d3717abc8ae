package com.melritix.charteredbus.buslist.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Callback for the "cbsOrderDetail" request started by ChartBusOrderFragment.access$3300. A new
 * instance is created for each request.
 */
final class ChartBusOrderFragment$3 extends CttripUIChartListener {
    ChartBusOrderFragment fragment;
    String orderNo;

    // Registers the ids of the methods whose bodies fixHelper supplies at runtime
    static {
        // Three ids are registered: the constructor, submitNetParams and onComplete.
        fixHelper.fixfunc(new int[]{14250, 14251, 14252});
        // Never runs; only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The message argument receives the order number that access$3300 passes in.
     */
    ChartBusOrderFragment$3(ChartBusOrderFragment instance, String message) {
        // Body is supplied at runtime through fixHelper
    }

    @Override
    public final native CommonParamsBean submitNetParams();

    @Override
    public final native void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus);
}
