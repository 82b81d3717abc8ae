/*
 * Callback for the cancel request that releaseOrder sends. It posts the order id, expects a
 * BaseResponseBean, and on completion removes the loading dialog the confirm button opened. A
 * failed request or non-"0" result shows the status note or the server's note as a tip. Success
 * shows a fixed tip and reloads the order with the wait layout, so the new state and its buttons
 * appear.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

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

    /** Cancelled: the order is read again; refused: why. */
    @Override
    public final void onComplete(Object obj, NetUtils.NetRequestStatus status) {
        // Cancelled before branching, so the loading dialog closes on every outcome.
        activity.cancelLoadingDialog();
        BaseResponseBean bean = (BaseResponseBean) obj;
        if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())) {
            activity.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        activity.tip("\u8ba2\u5355\u5df2\u53d6\u6d88");
        ChartOrderDetailActivity.callUpdateLoading(activity, Boolean.TRUE);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setOrderId(ChartOrderDetailActivity.getOrderId(activity));
        return params;
    }

    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }
}
