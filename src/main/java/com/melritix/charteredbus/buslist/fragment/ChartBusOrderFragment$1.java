/*
 * Turns list events into actions on one charter order. The message's arg1 picks the order in the
 * fragment's busList, and what picks the action: 1 opens the order detail, 2 opens the phone
 * dialer for the driver, and 3 starts payment.
 */
package com.melritix.charteredbus.buslist.fragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.bean.ChartBusListBean;
import com.melritix.charteredbus.orders.ChartOrderDetailActivity;

final class ChartBusOrderFragment$1 extends Handler {
    ChartBusOrderFragment fragment;

    // Registers the ids of the methods whose bodies fixHelper supplies at runtime
    static {
        fixHelper.fixfunc(new int[]{14338, 14339});
        // Never runs; only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartBusOrderFragment$1(ChartBusOrderFragment instance) {
        fragment = instance;
    }

    @Override
    public final void handleMessage(Message message) {
        // arg1 must be a valid busList index for every message, even one whose what is unknown,
        // because the lookup runs before the switch.
        ChartBusListBean.DetailEntity order = fragment.busList.get(message.arg1);
        switch (message.what) {
            case 1:
                // 订单详情
                Intent intent = new Intent(fragment.getActivity(), ChartOrderDetailActivity.class);
                intent.putExtra("orderId", String.valueOf(order.getOrderId()));
                fragment.startActivity(intent);
                break;
            case 2:
                // 联系司机
                fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.getDistDriver())));
                break;
            case 3:
                // 去支付：先查订单详情
                ChartBusOrderFragment.access$3200(fragment, order.getOrderCode());
                ChartBusOrderFragment.access$3300(fragment, String.valueOf(order.getOrderId()));
                break;
            default:
                break;
        }
    }
}
