/*
 * Shows the user's orders as a paged list inside a pull-to-refresh view. A pull down resets paging
 * to page 1 and a pull up asks for the next page, stopping once pageIndex passes pageCount. Both
 * paths, and reloadOrders, go through requestOrders, which hands the page, the status id and the
 * flags to an OrderListCallback run by CttripNetExcutor. The status filter comes from
 * statusClasses at selectedStatusIndex when statuses are loaded; otherwise the query is
 * unfiltered. OrderDataManager and CityOrderHelper share the same workerHandler.
 */
package com.melritix.ct_trip.orders.fragment.order;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.orders.manager.OrderDataManager;
import com.melritix.ct_trip.orders.adapter.OrderListAdapter;
import com.melritix.ct_trip.orders.bean.CityRefreshBean;
import com.melritix.ct_trip.orders.bean.OrderDetailBean;
import com.melritix.ct_trip.orders.bean.OrderListBean;
import com.melritix.ct_trip.orders.bean.OrderStatusBean;
import com.melritix.ct_trip.orders.bean.OrderStatusClasses;
import com.melritix.ct_trip.tk.bean.BookFormulatReserveBean;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.PreSaleBean;
import com.melritix.ct_trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.ct_trip.tk.bean.line.LineItemBean;
import com.melritix.ct_trip.tk.utils.CityOrderHelper;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.hybird.R;

import java.util.List;

/**
 * 订单列表页面，支持下拉刷新和上拉加载更多
 */
public class OrderFragment extends TTSFragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

    public int statusTabIndex = 0;
    protected PullToRefreshView refreshView;
    protected BookFormulatReserveBean bookFormulatReserve;
    public List<OrderListBean.OrderList> ordersCurrent, ordersAll, ordersFiltered;
    public OrderDataManager orderListRequester;
    public CityOrderHelper networkTaskHelper;
    //订单列表
    ListView orderListView;
    public OrderListAdapter orderAdapter;
    public OrderDetailBean orderDetail;
    public OrderStatusClasses statusClasses;
    public static String lineItemType = "lineitem";
    LineItemBean lineItem;
    PreSaleBean preSale;
    FilterOneSchBean filterSchedule;
    CityBean fromCity;
    CityBean toCity;
    CityRefreshBean cityRefresh;
    OrderStatusBean orderStatus;
    /**
     * 1-based page last requested; set to 1 by resetPaging and onHeaderRefresh, and incremented by
     * onFooterRefresh.
     */
    public int pageIndex = 1;
    /**
     * Index into statusClasses.getDetail(), read by reloadOrders(true) and both refresh handlers.
     */
    public int selectedStatusIndex = 0;

    /**
     * Kept as a string and parsed in onFooterRefresh, so it must hold an integer. With the initial
     * "0", the first pull-up gives page 2 > 0 and stops without a request.
     */
    String pageCount = "0";
    /**
     * True for first-page loads (header refresh, resetPaging) and false once a pull-up asks for a
     * further page.
     */
    boolean isRefreshing = true;

    Handler uiHandler = new UiHandler(this);
    private Handler workerHandler = new WorkerHandler(this);
    private View rootView;

    /**
     * 查询订单状态
     */
    static void checkOrderStatus(OrderFragment fragment, String orderId) {
        // Sends a "checkOrderStatus" request; the callback keeps both the fragment and the order
        // id for handling the result.
        CttripNetExcutor.executor(fragment.a(), "checkOrderStatus", false, new OrderStatusCheckCallback(fragment, orderId));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_order, container, false);
        a();
        // Both helpers get the same workerHandler.
        orderListRequester = new OrderDataManager(workerHandler);
        a();
        networkTaskHelper = new CityOrderHelper(workerHandler);
        orderListView = (ListView) rootView.findViewById(R.id.lv_orders);
        orderListView.setOnItemClickListener(new OrderItemClickListener(this));
        // Zero divider height leaves item spacing to the row layouts.
        orderListView.setDividerHeight(0);

        refreshView = (PullToRefreshView) rootView.findViewById(R.id.lvview_orders);
        // This fragment handles both pull directions, so each gesture ends up in requestOrders.
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        return rootView;
    }

    /**
     * 重置页数
     */
    public final void resetPaging() {
        isRefreshing = true;
        pageIndex = 1;
    }

    /**
     * 调用订单列表
     */
    public final void requestOrders(final String currentPageIndex, final boolean isFirstTime, final String orderStatusId, final boolean isMore, final OrderStatusClasses.OrderStatusClassedDetail... orderStatus) {
        // orderStatus varargs may be empty; reloadOrders(false) and onFooterRefresh pass no status
        // detail at all.
        CttripNetExcutor.executor(
                a(),
                "orderList",
                new OrderListCallback(this, isMore, currentPageIndex, orderStatusId, orderStatus, isFirstTime));
    }

    /**
     * 刷新订单
     *
     * @param isStatusTabChanged true:按当前选中的状态查询, false:不按状态查询
     */
    public final void reloadOrders(boolean isStatusTabChanged) {

        // The true branch needs statusClasses loaded and selectedStatusIndex inside its detail
        // list, since neither is checked here.
        if (isStatusTabChanged) {
            final String currentPageIndex = "1";
            final OrderStatusClasses.OrderStatusClassedDetail selectedClassedDetail = statusClasses.getDetail().get(selectedStatusIndex);
            final String orderStatusId = selectedClassedDetail.getOrderStatusId();
            // Both branches restart at page "1" with isFirstTime and isMore set to true, and
            // differ only in the status filter.
            requestOrders(currentPageIndex, true, orderStatusId, true, selectedClassedDetail);

        } else {
            final String currentPageIndex = "1";
            final String orderStatusId = null;
            requestOrders(currentPageIndex, true, orderStatusId, true);
        }
    }

    /**
     * 提示订单已取消,请重新下单
     */
    public final void showCancelledOrderDialog() {
        // The dialog's button click is handled by CancelledOrderDialogListener bound to this
        // fragment.
        a().showChooseDoubleDialog(1, "该订单已取消，请重新下单", "知道了", new CancelledOrderDialogListener(this), "", null, false);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // The page is advanced before the bound check. With pageCount "3" and pageIndex 3, it
        // becomes 4 > 3, so a tip is shown and no request is made; a further pull tries 5, which
        // is also rejected.
        isRefreshing = false;
        pageIndex++;
        if (pageIndex > Integer.parseInt(pageCount)) {
            a().tip(R.string.hint_no_content);
            // No request is sent on this path, so the footer spinner has to be closed here.
            refreshView.onFooterRefreshComplete();
            return;
        }

        String statusId = null;
        // Like onHeaderRefresh, if statuses are not loaded or the list is empty, the page is
        // queried unfiltered.
        if (statusClasses != null && statusClasses.getDetail().size() > 0) {
            statusId = statusClasses.getDetail().get(selectedStatusIndex).getOrderStatusId();
        }

        // Later pages are requested with isFirstTime and isMore false and no status detail, only
        // the id.
        requestOrders(pageIndex + "", false, statusId, false);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Same reset as resetPaging, so a later pull-up continues from page 2.
        isRefreshing = true;
        pageIndex = 1;
        // When statuses are loaded, the selected tab's detail and id filter page 1; otherwise page
        // 1 is fetched unfiltered.
        if (statusClasses != null && statusClasses.getDetail().size() > 0) {
            final OrderStatusClasses.OrderStatusClassedDetail selectedClassedDetail = statusClasses.getDetail().get(selectedStatusIndex);
            requestOrders("1", true, statusClasses.getDetail().get(selectedStatusIndex).getOrderStatusId(), false, selectedClassedDetail);
        } else {
            requestOrders("1", true, null, false);
        }

    }

}
