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
import com.melritix.trip.TTSFragment;
import com.melritix.trip.orders.bean.OrderStatusClasses;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.view.PullToRefreshView;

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
        // Seven ids are registered. They match the constructor plus the six native methods
        // declared below.
        fixHelper.fixfunc(new int[]{15121, 15122, 15123, 15124, 15125, 15126, 15127});
        // Never runs; only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The static access$ methods let the separate ChartBusOrderFragment$ classes reach private
     * members of the fragment.
     */
    static String access$3000(ChartBusOrderFragment fragment) {
        return fragment.orderNo;
    }

    /**
     * Stores the order number and returns that same value, like an assignment expression. Null is
     * stored as given.
     */
    static String access$3200(ChartBusOrderFragment fragment, String orderNo) {
        fragment.orderNo = orderNo;
        return orderNo;
    }

    static void access$3300(ChartBusOrderFragment fragment, String orderNo) {
        // Every call builds a new ChartBusOrderFragment$3 for "cbsOrderDetail", so each request
        // carries its own order number.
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

    public ChartBusOrderFragment() {
        // Body is supplied at runtime through fixHelper
    }

    public final native void a();

    private native void a(String orderStatus, boolean refresh, final String orderNo, boolean loading);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onFooterRefresh(PullToRefreshView view);

    @Override
    public native void onHeaderRefresh(PullToRefreshView view);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
