/*
 * Records a checkbox toggle on a refund-record row by writing it to that record's Detail bean, so
 * the choice survives row recycling and rebinds. It also extends the statistics path with the row
 * position. RefundDetailAdapter.getView creates one on each bind. The adapter, holder and parent
 * are stored, but checked itself changes only the bean.
 */
package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.refunddetail.RefundDetailBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.CompoundCheckedRecordListener;

import java.util.LinkedList;

/**
 * 勾选Check事件监听器
 */
final class RefundDetailCheckedListener extends CompoundCheckedRecordListener {
    RefundDetailAdapter adapter;
    ViewGroup parent;
    int position;
    RefundDetailBean.Detail detail;
    RefundDetailAdapter.RefundDetailViewHolder viewHolder;

    static {
        fixHelper.fixfunc(new int[]{22415, 22416, 22417});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RefundDetailCheckedListener(RefundDetailAdapter adapter, UniqueIdProvider provider,
                                String clickTarget, RefundDetailBean.Detail detail,
                                RefundDetailAdapter.RefundDetailViewHolder viewHolder,
                                int position, ViewGroup parent) {
        super(provider, clickTarget);
        this.adapter = adapter;
        this.detail = detail;
        this.viewHolder = viewHolder;
        this.position = position;
        this.parent = parent;
    }

    @Override
    public final void checked(boolean checked) {
        // Only the bean changes: no refresh runs and no callback is made. The adapter later
        // re-reads isChecked when it binds this row.
        detail.setChecked(checked);
    }

    @Override
    public final LinkedList<FindPathBean> recordPath() {
        // The base may return null; a new list lets the position still be appended last. For
        // example, a base path [A] at row 2 becomes [A, 2].
        LinkedList<FindPathBean> path = super.recordPath();
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        path.addLast(new FindPathBean(position));
        setFindPath(path);
        return path;
    }
}
