package com.melritix.charteredbus.orders.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * 详情请求任务
 */
final class ChartBusDetailActivity$2 extends CttripUIChartListener {

    /**
     * orderNo is captured when the task is built, so later changes to the activity's orderNo do
     * not reach this request.
     */
    ChartBusDetailActivity activity;
    String orderNo;

    static {
        fixHelper.fixfunc(new int[]{19902, 19903, 19904});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartBusDetailActivity$2(ChartBusDetailActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public final native void onComplete(Object object,
            NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
