package com.melritix.charteredbus.orders.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Holds only the activity, so any request data submitNetParams builds is read from the activity at
 * call time, not fixed at construction.
 */
final class ChartBusFillingActivity$4 extends CttripUIChartListener {

	ChartBusFillingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13764, 13765, 13766});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartBusFillingActivity$4(ChartBusFillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onComplete(Object object,
            NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
