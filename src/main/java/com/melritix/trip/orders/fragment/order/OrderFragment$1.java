/*
 * Network callback for one order-list request made by OrderFragment. It builds the request
 * parameters from the fragment's current page and status filter, and when the request finishes it
 * merges the returned orders into the fragment's adapter. The fragment's loading flag, page
 * counter, pull mode and adapter are shared with the fragment. onComplete clears the loading flag
 * first, then closes the refresh indicator that the pull mode names. It then either steps the page
 * back on failure or replaces or appends the list, and finally switches between the empty view and
 * the list.
 */
package com.melritix.trip.orders.fragment.order;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.my.bean.PullMode;
import com.melritix.trip.orders.bean.OrderListBean;
import com.melritix.trip.orders.bean.OrderStatusClasses;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

final class OrderFragment$1 extends CttripUIListener {
    // The native bodies are supplied through fixHelper; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{14494, 14495, 14496});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    OrderFragment fragment;
    OrderFragment$1(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final CommonParamsBean submitNetParams () {
        CommonParamsBean params = new CommonParamsBean();
        params.setPage(String.valueOf(fragment.page));
        // With no status filter chosen, the order-status parameter is left unset and only the page
        // is sent.
        OrderStatusClasses.OrderStatusClassedDetail status = OrderFragment.access$3200(fragment);
        if (status != null) {
            params.setOrderStatus(status.getOrderStatusId());
        }
        return params;
    }

    @Override
    public final void onComplete (Object result, NetUtils.NetRequestStatus status) {
        // The flag is cleared before anything else, so the next header or footer pull can start
        // even when this result is an error.
        OrderFragment.access$3000(fragment).set(false);
        if (OrderFragment.access$3400(fragment) == PullMode.FOOTER) {
            fragment.refreshView.onFooterRefreshComplete();
        } else {
            fragment.refreshView.onHeaderRefreshComplete();
        }
        OrderListBean bean = (OrderListBean) result;
        // The request fails on a non-success status or on any result code other than "0".
        if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())) {
            // The footer pull already moved page forward, so a failed load steps it back: 3
            // becomes 2, and the next footer pull asks for page 3 again. Page 1 is never lowered.
            if (fragment.page > 1) {
                fragment.page--;
            }
            fragment.tip(bean == null ? fragment.getString(R.string.order_list_net_error) : bean.getResultNote());
            OrderFragment.access$3500(fragment);
            return;
        }
        // A missing detail or order list counts as an empty list.
        List<OrderListBean.OrderList> orders = bean.getDetail() == null ? null : bean.getDetail().getOrderList();
        if (orders == null) {
            orders = new ArrayList<OrderListBean.OrderList>();
        }
        // Page 1 (a header pull or a reload) replaces the list with a copy, and later pages append
        // to it. An empty later page means there is nothing more: page steps back so that the next
        // footer pull retries the same number.
        if (fragment.page == 1 || fragment.adapter.orders == null) {
            fragment.adapter.orders = new ArrayList<OrderListBean.OrderList>(orders);
        } else if (orders.isEmpty()) {
            // past the last page
            fragment.page--;
            fragment.tip(fragment.getString(R.string.order_list_no_more));
        } else {
            fragment.adapter.orders.addAll(orders);
        }
        fragment.adapter.notifyDataSetChanged();
        OrderFragment.access$3500(fragment);
    }

    @Override
    public final Type getType () {
        return OrderListBean.class;
    }
}
