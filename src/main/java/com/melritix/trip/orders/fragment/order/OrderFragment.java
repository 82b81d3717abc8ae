package com.melritix.trip.orders.fragment.order;

import a.does.not.Exists2;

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
import com.melritix.trip.my.bean.PullMode;
import com.melritix.trip.orders.adapter.OrderListAdapter;
import com.melritix.trip.orders.bean.OrderStatusClasses;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.ticket_order_list)
public class OrderFragment extends TTSFragment implements
        PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener {

    protected PullToRefreshView refreshView;
    private ListView listView;
    private LinearLayout emptyView;
    public OrderListAdapter adapter;
    private PullMode pullMode;
    public int page;
    private AtomicBoolean loading;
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
        fragment.emptyView.setVisibility(fragment.adapter.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.refreshView.setVisibility(!fragment.adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public native View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    public final native void loadOrders ();
    @Override
    public native void onClick (View v);
    @Override
    public native void onItemClick (AdapterView<?> parent, View view, int position, long id);
    @Override
    public native void onHeaderRefresh (final PullToRefreshView view);
    @Override
    public native void onFooterRefresh (final PullToRefreshView view);
}
