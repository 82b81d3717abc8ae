package com.melritix.charteredbus.buslist.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class ChartBusOrderFragment$2 extends CttripUIChartListener {
    ChartBusOrderFragment fragment;
    boolean loading;
    String orderNo;
    String orderStatus;
    boolean refresh;

    // Registers the ids of the methods whose bodies fixHelper supplies at runtime
    static {
        // Three ids are registered: the constructor, onComplete and submitNetParams.
        fixHelper.fixfunc(new int[]{14298, 14299, 14300});
        // Never runs; only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The parameter order (loading, orderNo, orderStatus, refresh) differs from the fragment's
     * a(String, boolean, String, boolean). Two booleans or two Strings can swap without any
     * compile error.
     */
    ChartBusOrderFragment$2(ChartBusOrderFragment instance, boolean loading, String orderNo, String orderStatus, boolean refresh) {
        // Body is supplied at runtime through fixHelper
    }

    @Override
    public final native void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus);

    @Override
    public final native CommonParamsBean submitNetParams();
}
