/*
 * Handles one page request of the charter order list. loadOrders creates it with the page mode:
 * refresh true replaces busList starting from page one, and false appends the next page. On
 * completion it stops the matching pull animation and then merges or reports the result. Finally
 * it hides the list when the list holds no order.
 */
package com.melritix.charteredbus.buslist.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.bean.ChartBusListBean;
import com.melritix.hybird.R;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class ChartBusOrderFragment$2 extends CttripUIChartListener {
    ChartBusOrderFragment fragment;
    boolean loading;
    String orderNo;
    String orderStatus;
    boolean refresh;

    // Registers the ids of the methods whose bodies fixHelper supplies at runtime
    static {
        fixHelper.fixfunc(new int[]{14298, 14299, 14300});
        // Never runs; only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The parameter order (loading, orderNo, orderStatus, refresh) differs from the fragment's
     * loadOrders(String, boolean, String, boolean). Two booleans or two Strings can swap without any
     * compile error.
     */
    ChartBusOrderFragment$2(ChartBusOrderFragment instance, boolean loading, String orderNo, String orderStatus, boolean refresh) {
        this.fragment = instance;
        this.loading = loading;
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
        this.refresh = refresh;
    }

    @Override
    public final void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus) {
        // Only the animation this request started is ended: the header one for a refresh, the
        // footer one for a page load.
        if (refresh) {
            fragment.refreshView.onHeaderRefreshComplete();
        } else {
            fragment.refreshView.onFooterRefreshComplete();
        }
        ChartBusListBean bean = (ChartBusListBean) object;
        // A result of "0" means success. Any other result, or a failed request, leaves busList as
        // it was.
        if (netRequestStatus != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())) {
            // onFooterRefresh raised currentPage before sending, so a failed page load lowers it
            // again. For example, if page 3 fails, currentPage goes back to 2 and the next pull
            // asks for page 3 again.
            if (!refresh && fragment.currentPage > 1) {
                fragment.currentPage--;
            }
            fragment.tip(bean == null ? fragment.getString(R.string.order_list_net_error) : bean.getResultNote());
        } else {
            if (refresh) {
                fragment.busList.clear();
            }
            if (bean.getDetail() != null) {
                fragment.busList.addAll(bean.getDetail());
            }
            // A pages value of "5" gives 5. An empty or non-numeric value gives 1, which makes the
            // next footer pull report that there are no more pages.
            fragment.totalPages = StringUtil.isNumeric(bean.getPages()) ? Integer.parseInt(bean.getPages()) : 1;
            fragment.adapter.notifyDataSetChanged();
        }
        // 暂无订单
        ChartBusOrderFragment.access$3600(fragment).setVisibility(fragment.busList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final Type getType() {
        return ChartBusListBean.class;
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // currentPage is read when the request is built, so it must already hold the wanted page.
        params.setPage(String.valueOf(fragment.currentPage));
        params.setOrderStatus(orderStatus);
        params.setOrderCode(orderNo);
        return params;
    }
}
