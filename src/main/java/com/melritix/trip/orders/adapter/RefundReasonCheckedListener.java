/*
 * Enforces a single choice among refund reasons when a reason's checkbox changes. It then
 * refreshes the list so all checkboxes match the beans, and it extends the statistics path with
 * the row position. RefundReasonAdapter.getView creates one on each bind, capturing the reason
 * bean shown in that row.
 */
package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.RefundReasonBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.CompoundCheckedRecordListener;

import java.util.LinkedList;

final class RefundReasonCheckedListener extends CompoundCheckedRecordListener {
    RefundReasonAdapter adapter;
    ViewGroup parent;
    int position;
    RefundReasonBean.Detail detail;

    static {
        fixHelper.fixfunc(new int[]{10917, 10918, 10919});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RefundReasonCheckedListener(RefundReasonAdapter adapter, UniqueIdProvider provider,
                                String clickTarget, RefundReasonBean.Detail detail
            , int position, ViewGroup parent) {
        super(provider, clickTarget);
        this.adapter = adapter;
        this.detail = detail;
        this.position = position;
        this.parent = parent;
    }

    @Override
    public final void checked(boolean checked) {
        if (checked) {
            // 只选这一个原因
            for (RefundReasonBean.Detail reason : adapter.reasons) {
                // The comparison uses identity, so only this bean stays checked even if two
                // reasons are equal by value. For example, with A, B and C and B tapped, the
                // result is A false, B true and C false.
                reason.setChecked(reason == detail);
            }
            adapter.notifyDataSetChanged();
        } else {
            // 不能一个都不选
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final LinkedList<FindPathBean> recordPath() {
        LinkedList<FindPathBean> path = super.recordPath();
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        // The base may return null; a new list lets the position still be appended as the last
        // step.
        path.addLast(new FindPathBean(position));
        setFindPath(path);
        return path;
    }
}
