package com.melritix.charteredbus.orders.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.charteredbus.orders.bean.ChartBusDetailBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

/**
 * 详情请求任务
 */
final class ChartBusDetailActivity$2 extends CttripUIChartListener {

    /**
     * productId is captured when the task is built, so later changes to the activity's productId do
     * not reach this request.
     */
    ChartBusDetailActivity activity;
    String productId;

    static {
        fixHelper.fixfunc(new int[]{19902, 19903, 19904});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartBusDetailActivity$2(ChartBusDetailActivity activity, String productId) {
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public final void onComplete(Object object,
            NetUtils.NetRequestStatus status) {
        activity.cancelLoadingDialog();
        ChartBusDetailBean bean = (ChartBusDetailBean) object;
        if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
            activity.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        ChartBusDetailActivity.setDetailBean(activity, bean);
    }

    /** The bus (its product id) and the days of use: the price is the server's for those days. */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setPkCommodityId(productId);
        double days = ChartBusDetailActivity.days(activity);
        params.setUseDay(days < 1.0 ? "0.5" : String.valueOf((int) days));
        return params;
    }

    @Override
    public final Type getType() {
        return ChartBusDetailBean.class;
    }
}
