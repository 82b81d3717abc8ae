/*
 * Callback for the order-detail request that updateLoading sends. It supplies the order id as the
 * only parameter and names ChartBusDetailBean as the response type. On success it stores the time
 * left to pay and the order detail, renders them through showOrderDetail and reveals the scroll
 * content. Any failed request, non-"0" result or missing order detail opens a retry-or-leave
 * dialog instead.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.bean.ChartBusDetailBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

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

    /**
     * The order's detail and the time left to pay; a failure offers to try again or leave.
     */
    @Override
    public final void onComplete(Object obj, NetUtils.NetRequestStatus status) {
        // Both steps run before any branch, so every outcome, good or bad, hides the wait layout
        // and lets the next updateLoading call through.
        ChartOrderDetailActivity.getWaitLayout(activity).setVisibility(View.GONE);
        ChartOrderDetailActivity.getRefreshing(activity).set(false);
        ChartBusDetailBean bean = (ChartBusDetailBean) obj;
        if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult()) || bean.getDetail() == null
                || bean.getDetail().getOrderDetail() == null) {
            // The message is the status note when no bean came back, and the server's result note
            // otherwise. The buttons are ChartOrderDetailActivity$6$1 to retry and $6$2 to leave.
            activity.showChooseDoubleDialog(2, bean == null ? status.getNote() : bean.getResultNote(),
                    "\u91cd\u8bd5", new ChartOrderDetailActivity$6$1(this, activity, "DIALOG"),
                    "\u8fd4\u56de", new ChartOrderDetailActivity$6$2(this, activity, "DIALOG"), false);
            return;
        }
        int millis = 0;
        try {
            // countDownTime is taken as milliseconds. Null, empty, non-numeric or out-of-int-range
            // text leaves 0. For example, "900000" gives 900000, later shown as 900000 / 60000 + 1
            // = 16 minutes.
            millis = Integer.parseInt(bean.getDetail().getCountDownTime());
        } catch (Exception ignored) {
            // no time left to pay
        }
        // Both values are stored before showOrderDetail, because that method reads remainingMillis
        // and orderDetail to fill the views and start the countdown.
        ChartOrderDetailActivity.setRemainingMillis(activity, millis);
        ChartOrderDetailActivity.setOrderDetail(activity, bean.getDetail().getOrderDetail());
        ChartOrderDetailActivity.showOrderDetail(activity);
        ChartOrderDetailActivity.getContentScroll(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setOrderId(ChartOrderDetailActivity.getOrderId(activity));
        return params;
    }

    @Override
    public final Type getType() {
        return ChartBusDetailBean.class;
    }
}
