/*
 * Click listener for a row's buttons. It forwards the click to the list as an item click on the
 * same row, so the list's own item handler decides what happens. It also extends the recorded find
 * path with that row's position.
 */
package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.OrderListBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

/**
 * 订单列表选择器
 *
 */
final class OrderListAdapter$1 extends OnClickRecordListener {

    OrderListBean.OrderList order;
    
    int position;
    
    OrderListAdapter adapter;

    /**
     * parent must be an AdapterView, because click casts it to one. The adapter passes in the list
     * it is drawing rows for.
     */
    ViewGroup parent;

    static {
        fixHelper.fixfunc(new int[]{17424, 17425, 17426});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    OrderListAdapter$1(OrderListAdapter adapter, UniqueIdProvider provider, String ruleKey, final OrderListBean.OrderList order, final int position, final ViewGroup parent) {
        super(provider, ruleKey);
        this.order = order;
        this.position = position;
        this.adapter = adapter;
        this.parent = parent;
    }

    // 行内按钮：同点击该行，打开订单详情
    @Override
    public final void click(final View view) {
        ((AdapterView<?>) parent).performItemClick(view, position, adapter.getItemId(position));
    }
    
    /**
     * The list's path with this row's position.
     */
    @Override
    public final LinkedList<FindPathBean> recordPath() {
        // When the base class gives no path, a new one is started, so the result always ends with
        // this row's position. Row 3, for example, adds FindPathBean(3) last.
        LinkedList<FindPathBean> path = super.recordPath();
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        path.addLast(new FindPathBean(position));
        // The extended path is stored on the listener as well as returned.
        setFindPath(path);
        return path;
    }
}
