package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Callback for the releaseOrder request that ChartOrderDetailActivity.releaseOrder starts. The
 * request parameters and completion handling are both native.
 */
final class ChartOrderDetailActivity$7 extends CttripUIChartListener {
    ChartOrderDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19618, 19619, 19620});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartOrderDetailActivity$7(ChartOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onComplete(Object obj, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
