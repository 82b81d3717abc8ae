/*
 * Handles a toggle of a passenger row's checkbox. It stores the new state on that passenger's
 * bean, then recomputes the adapter's allSelected flag over every passenger, then asks a
 * SelectionCallback to recalculate the refund. The callback is the adapter's listener when one is
 * set; otherwise it is the fragment's activity, if that activity implements the interface.
 * recordPath adds the row position to the statistics path from the base listener.
 * PassengersListAdapter.getView creates a fresh instance on each bind, which captures that row's
 * passenger and position.
 */
package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.PassengersListBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.CompoundCheckedRecordListener;

import java.util.LinkedList;

/**
 * 勾选Check事件监听器
 */
final class PassengersCheckedListener extends CompoundCheckedRecordListener {
    PassengersListAdapter adapter;
    ViewGroup parent;
    int position;
    PassengersListBean passenger;

    static {
        fixHelper.fixfunc(new int[]{23557, 23558, 23559});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PassengersCheckedListener(PassengersListAdapter adapter, UniqueIdProvider provider,
                              String clickTarget, PassengersListBean passenger,
                              int position, ViewGroup parent) {
        super(provider, clickTarget);
        this.adapter = adapter;
        this.passenger = passenger;
        this.position = position;
        this.parent = parent;
    }

    @Override
    public final void checked(boolean checked) {
        // This write comes before the loop, so the loop already sees the new value for this row.
        passenger.setRefundCheck(checked);
        // The flag starts true and is ANDed with every row's state. Three passengers checked,
        // checked and unchecked give false. An empty list leaves it true.
        adapter.allSelected = true;
        for (int i = 0; i < adapter.getCount(); i++) {
            adapter.allSelected &= ((PassengersListBean) adapter.getItem(i)).isRefundCheck();
        }
        // 通知页面重新计算退款
        PassengersListAdapter.SelectionCallback callback = adapter.listener;
        // This fallback is used only when no listener was set. The instanceof check keeps the cast
        // below from throwing.
        if (callback == null && adapter.getTtsFragment() != null && adapter.getTtsFragment().getActivity() instanceof PassengersListAdapter.SelectionCallback) {
            callback = (PassengersListAdapter.SelectionCallback) adapter.getTtsFragment().getActivity();
        }
        // When neither source gives a callback, the bean and the flag are still updated, but no
        // one is told of the change.
        if (callback != null) {
            callback.onChanged();
        }
    }

    @Override
    public final LinkedList<FindPathBean> recordPath() {
        LinkedList<FindPathBean> path = super.recordPath();
        // The base may return null; a new list lets the position still be appended. For example, a
        // base path [A] at position 3 becomes [A, 3].
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        path.addLast(new FindPathBean(position));
        setFindPath(path);
        return path;
    }
}
