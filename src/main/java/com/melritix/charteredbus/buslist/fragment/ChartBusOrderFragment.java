/*
 * Shows the signed-in user's charter orders in a pull-to-refresh list that loads page by page.
 * busList is the one list shared with the adapter. reloadOrders and a header pull clear it and
 * fetch page one, a footer pull fetches the next page, and the request callback fills it and
 * notifies the adapter. Taps from the list reach handler as messages whose arg1 is the row
 * position. The static access methods let the numbered helper classes read and change private
 * state.
 */
package com.melritix.charteredbus.buslist.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.adapter.ChartBusListAdapter;
import com.melritix.charteredbus.buslist.bean.ChartBusListBean;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.orders.bean.OrderStatusClasses;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 包车订单Fragment
 */
public class ChartBusOrderFragment extends TTSFragment implements
        PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

    public List<ChartBusListBean.DetailEntity> busList;
    public List<ChartBusListBean.DetailEntity> sourceList;
    public List<ChartBusListBean.DetailEntity> filteredList;
    public ChartBusListAdapter adapter;
    public int currentPage;
    public int totalPages;
    public int pageSize;
    protected PullToRefreshView refreshView;
    private boolean loading;
    private ListView listView;
    private View loadingView;
    private OrderStatusClasses orderStatus;
    private String orderNo;
    private Handler handler;

    // Registers the ids of the methods whose bodies fixHelper supplies at runtime
    static {
        // Seven ids are registered. They match the constructor plus the six methods
        // declared below.
        fixHelper.fixfunc(new int[]{15121, 15122, 15123, 15124, 15125, 15126, 15127});
        // Never runs; only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static String access$3000(ChartBusOrderFragment fragment) {
        return fragment.orderNo;
    }

    /**
     * Writes orderNo and returns the value written. The pay dialog title later reads it back
     * through access$3000.
     */
    static String access$3200(ChartBusOrderFragment fragment, String orderNo) {
        fragment.orderNo = orderNo;
        return orderNo;
    }

    /**
     * Sends the order detail request. Its callback builds the pay dialog, whose title reads
     * orderNo, which is why the pay path calls access$3200 first.
     */
    static void access$3300(ChartBusOrderFragment fragment, String orderNo) {
        CttripNetExcutor.executor(fragment.getTTSActivity(), "cbsOrderDetail", new ChartBusOrderFragment$3(fragment, orderNo));
    }

    static boolean access$3400(ChartBusOrderFragment fragment) {
        return fragment.loading;
    }

    static Handler access$3500(ChartBusOrderFragment fragment) {
        return fragment.handler;
    }

    static ListView access$3600(ChartBusOrderFragment fragment) {
        return fragment.listView;
    }

    /**
     * handler exists from construction, so it is ready when onCreateView hands it to the adapter.
     * Both page counters start at 1.
     */
    public ChartBusOrderFragment() {
        handler = new ChartBusOrderFragment$1(this);
        currentPage = 1;
        totalPages = 1;
    }

    public final void reloadOrders() {
        // 重新加载第一页
        currentPage = 1;
        loadOrders(null, true, null, true);
    }

    /**
     * Uses busList, adapter, loadingView and refreshView, all of which are made in onCreateView,
     * so this method must not run before the view exists.
     */
    private void loadOrders(String orderStatus, boolean refresh, final String orderNo, boolean loading) {
        // When signed out, no request is sent. The list is emptied, the empty view is shown, and
        // both pull animations are ended so that neither keeps spinning.
        if (!UserInfoManger.isLogin()) {
            busList.clear();
            adapter.notifyDataSetChanged();
            loadingView.setVisibility(View.VISIBLE);
            refreshView.onHeaderRefreshComplete();
            refreshView.onFooterRefreshComplete();
            return;
        }
        // access$3400 returns the value passed by the latest load.
        this.loading = loading;
        CttripNetExcutor.executor(getTTSActivity(), "cbsOrderList", new ChartBusOrderFragment$2(this, loading, orderNo, orderStatus, refresh));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chart_bus_order, container, false);
        refreshView = (PullToRefreshView) view.findViewById(R.id.chart_order_refresh);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        listView = (ListView) view.findViewById(R.id.chart_order_list);
        loadingView = view.findViewById(R.id.chart_order_empty);
        // busList is made before the adapter, which receives this same list, and before
        // reloadOrders fills it.
        busList = new ArrayList<ChartBusListBean.DetailEntity>();
        adapter = new ChartBusListAdapter(getActivity(), busList, handler);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The first page loads as soon as the view is built.
        reloadOrders();
        return view;
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // With currentPage 2 and totalPages 2, no request is sent. The footer animation is ended
        // here because no callback will end it.
        if (currentPage >= totalPages) {
            tip(getString(R.string.order_list_no_more));
            refreshView.onFooterRefreshComplete();
            return;
        }
        currentPage++;
        loadOrders(null, false, null, false);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        reloadOrders();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Message what 1 opens the order detail. The position goes in arg1 and is used directly as
        // the busList index.
        handler.obtainMessage(1, position, 0).sendToTarget();
    }
}
