package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network callback for a detail request. The loading flag is fixed at construction, so each
 * request needs its own instance. The parameters and completion handling are native.
 */
final class ChartOrderDetailActivity$6 extends CttripUIChartListener {
    Boolean loading;
    ChartOrderDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19666, 19667, 19668});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartOrderDetailActivity$6(ChartOrderDetailActivity activity, Boolean loading) {
        this.activity = activity;
        this.loading = loading;
    }

    @Override
    public final native void onComplete(Object obj, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
