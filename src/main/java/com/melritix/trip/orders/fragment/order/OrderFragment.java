/*
 * Fragment that shows the signed-in user's orders in a pull-to-refresh list, fetched one page per
 * request. A header pull resets to page 1 and a footer pull moves to the next page. Both go
 * through loadOrders, which starts a request only when it can switch the atomic loading flag from
 * false to true. The callback in OrderFragment$1 clears that flag and merges the result. The page
 * counter, pull mode and adapter are shared with that callback through the access$ methods and
 * public fields, and the empty view and the list are shown one at a time depending on whether the
 * adapter holds orders.
 */
package com.melritix.trip.orders.fragment.order;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.orders.MyOrderDetailActivity;
import com.melritix.trip.my.bean.PullMode;
import com.melritix.trip.orders.adapter.OrderListAdapter;
import com.melritix.trip.orders.bean.OrderListBean;
import com.melritix.trip.orders.bean.OrderStatusClasses;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.ticket_order_list)
public class OrderFragment extends TTSFragment implements
        PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener {

    protected PullToRefreshView refreshView;
    private ListView listView;
    private LinearLayout emptyView;
    /**
     * The request callback replaces or extends its orders list, and loadOrders sets that list to
     * null when nobody is signed in.
     */
    public OrderListAdapter adapter;
    private PullMode pullMode;
    /**
     * The 1-based page to request next. Footer pulls move it forward, and the callback moves it
     * back when a page fails or comes back empty.
     */
    public int page;
    /**
     * True while a request is in flight. loadOrders sets it, and the callback's onComplete clears
     * it as its first step.
     */
    private AtomicBoolean loading;
    /**
     * Status filter sent with the request; when it is null the request carries no status.
     */
    public OrderStatusClasses.OrderStatusClassedDetail statusDetail;

    public OrderFragment() {
    }

    // The native bodies are supplied through fixHelper; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{4655, 4656, 4657, 4658, 4659, 4660, 4661});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static AtomicBoolean access$3000(OrderFragment fragment) {
        return fragment.loading;
    }

    static OrderStatusClasses.OrderStatusClassedDetail access$3200(OrderFragment fragment) {
        return fragment.statusDetail;
    }

    static ListView access$3300(OrderFragment fragment) {
        return fragment.listView;
    }

    static PullMode access$3400(OrderFragment fragment) {
        return fragment.pullMode;
    }

    // Shows the empty view when there are no orders, the list otherwise.
    static void access$3500(OrderFragment fragment) {
        // The two visibilities are always opposite, so exactly one of the empty view and the list
        // is shown.
        fragment.emptyView.setVisibility(fragment.adapter.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.refreshView.setVisibility(!fragment.adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_order, container, false);
        // loading and page are created here, before the loadOrders call below, which reads them.
        loading = new AtomicBoolean(false);
        page = 1;
        pullMode = PullMode.HEADER;
        refreshView = (PullToRefreshView) view.findViewById(R.id.lvview_orders);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        listView = (ListView) view.findViewById(R.id.lv_orders);
        adapter = new OrderListAdapter(this, ViewEvent.FROM_FRAGMENT);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        emptyView = (LinearLayout) view.findViewById(R.id.layout_order_empty);
        // The fragment is passed twice: once as the target of the click and once as the id
        // provider for the click record.
        view.findViewById(R.id.btn_order_empty_buy).setOnClickListener(new OrderFragment$2(this, this, ViewEvent.FROM_FRAGMENT));
        view.findViewById(R.id.btn_order_empty_refresh).setOnClickListener(new OrderFragment$3(this, this, ViewEvent.FROM_FRAGMENT));
        // The first load runs while the view is being created, with pullMode HEADER, so the header
        // indicator is the one closed afterwards.
        loadOrders();
        return view;
    }

    // 加载订单列表（page 页，statusDetail 的状态）
    public final void loadOrders () {
        // When nobody is signed in, the list is cleared and both indicators are closed here,
        // because no callback will run. The loading flag is left as it is.
        if (!UserInfoManger.isLogin()) {
            // nobody signed in: no orders to show
            adapter.orders = null;
            adapter.notifyDataSetChanged();
            access$3500(this);
            refreshView.onHeaderRefreshComplete();
            refreshView.onFooterRefreshComplete();
            return;
        }
        // compareAndSet makes a call that arrives during a running request do nothing, so two
        // pages never load at once. Only the callback sets the flag back to false.
        if (loading.compareAndSet(false, true)) {
            CttripNetExcutor.executor(getActivity(), CommonRequestConstants.GETORDERLIST, new OrderFragment$1(this));
        }
    }

    @Override
    public void onClick (View v) {
        super.onClick(v);
    }

    // 打开订单详情
    @Override
    public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // position goes straight to the adapter, and the order id is the only extra the detail
        // screen receives.
        OrderListBean.OrderList order = adapter.getOrder(position);
        Intent intent = new Intent(getActivity(), MyOrderDetailActivity.class);
        intent.putExtra("orderId", order.getOrderId());
        startActivity(intent);
    }

    @Override
    public void onHeaderRefresh (final PullToRefreshView view) {
        // A pull during a running request just closes its own indicator. page and pullMode stay as
        // they are for the running request's callback.
        if (loading.get()) {
            refreshView.onHeaderRefreshComplete();
            return;
        }
        pullMode = PullMode.HEADER;
        page = 1;
        loadOrders();
    }

    @Override
    public void onFooterRefresh (final PullToRefreshView view) {
        if (loading.get()) {
            refreshView.onFooterRefreshComplete();
            return;
        }
        pullMode = PullMode.FOOTER;
        // page moves forward before the request is made. If the request fails or returns nothing,
        // the callback moves it back, for example 2 to 3 and back to 2.
        page++;
        loadOrders();
    }
}
