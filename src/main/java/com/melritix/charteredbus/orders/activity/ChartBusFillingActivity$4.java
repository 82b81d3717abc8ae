/*
 * Sends the charter order. The executor takes the request fields from submitNetParams, built by
 * orderParams from the form at send time, and parses the reply as ChartBusResultBean per getType.
 * onComplete hands the bean and status to orderSaved, which closes the loading dialog and either
 * shows the error text or opens the pay screen.
 */
package com.melritix.charteredbus.orders.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.charteredbus.orders.bean.ChartBusResultBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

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

    /** The order made (saveCharteredCarOrder): its pay screen. */
    @Override
    public final void onComplete(Object object,
            NetUtils.NetRequestStatus status) {
        ChartBusFillingActivity.orderSaved(activity, (ChartBusResultBean) object, status);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // The parameters are read when the executor asks for them, so they reflect the form after
        // onConfirm's checks.
        return ChartBusFillingActivity.orderParams(activity);
    }

    @Override
    public final Type getType() {
        return ChartBusResultBean.class;
    }
}
