/*
 * Requests the detail of one order before payment and, on success, asks in a two-button dialog
 * whether to go pay. The dialog title shows the order code the fragment stored earlier. The go
 * button opens the order detail page with orderNo, which holds the order id this request was made
 * for. The other button only closes the dialog.
 */
package com.melritix.charteredbus.buslist.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.bean.ChartBusDetailBean;
import com.melritix.hybird.R;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class ChartBusOrderFragment$3 extends CttripUIChartListener {
    ChartBusOrderFragment fragment;
    String orderNo;

    // Registers the ids of the methods whose bodies fixHelper supplies at runtime
    static {
        fixHelper.fixfunc(new int[]{14250, 14251, 14252});
        // Never runs; only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * message is the order id as a String. It is sent as the request's order id and is also passed
     * on to the detail page.
     */
    ChartBusOrderFragment$3(ChartBusOrderFragment instance, String message) {
        this.fragment = instance;
        this.orderNo = message;
    }

    @Override
    public final Type getType() {
        return ChartBusDetailBean.class;
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setOrderId(orderNo);
        return params;
    }

    @Override
    public final void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus) {
        ChartBusDetailBean bean = (ChartBusDetailBean) object;
        // On failure only a tip is shown and no dialog opens. The tip is the server note when a
        // bean came back, otherwise the generic network error.
        if (netRequestStatus != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())) {
            fragment.tip(bean == null ? fragment.getString(R.string.order_list_net_error) : bean.getResultNote());
            return;
        }
        // 订单号 ChartBusOrderFragment.access$3000；去支付、取消或稍后
        fragment.getTTSActivity().showChooseDoubleDialog(3, fragment.getString(R.string.chart_order_pay_title, ChartBusOrderFragment.access$3000(fragment)),
                fragment.getString(R.string.chart_order_pay_go), new ChartBusOrderFragment$3$1(this, fragment, "DIALOG"),
                fragment.getString(R.string.common_cancel), new ChartBusOrderFragment$3$3(this, fragment, "DIALOG"), true);
    }
}
