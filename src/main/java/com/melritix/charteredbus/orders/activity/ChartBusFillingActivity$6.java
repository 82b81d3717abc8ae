/*
 * Loads the charter notice. An empty parameter bean is sent, the reply is parsed as
 * ChartBusNoticeBean, and onComplete passes it to showNotice, which fills the web view and sets
 * the agree box. No loading dialog is involved, and showNotice drops any failure without a
 * message.
 */
package com.melritix.charteredbus.orders.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.charteredbus.orders.bean.ChartBusNoticeBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class ChartBusFillingActivity$6
        extends CttripUIChartListener
{
    ChartBusFillingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13819, 13820, 13821});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartBusFillingActivity$6(ChartBusFillingActivity activity) {
        this.activity = activity;
    }

    /** The charter notice (queryTicketNotice). */
    @Override
    public final void onComplete(Object object,
            NetUtils.NetRequestStatus status) {
        ChartBusFillingActivity.showNotice(activity, (ChartBusNoticeBean) object, status);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // The notice request carries no fields of its own.
        return new CommonParamsBean();
    }

    @Override
    public final Type getType() {
        return ChartBusNoticeBean.class;
    }
}
