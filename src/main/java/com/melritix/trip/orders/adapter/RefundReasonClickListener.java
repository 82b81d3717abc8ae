/*
 * Makes a reason the only selected one when its whole row is tapped, then refreshes the list so
 * every checkbox follows the beans. It also extends the statistics path with the row position.
 * RefundReasonAdapter attaches one to each row's layout on every bind.
 */
package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.RefundReasonBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

final class RefundReasonClickListener extends OnClickRecordListener {
    RefundReasonAdapter adapter;
    ViewGroup parent;
    int position;
    RefundReasonBean.Detail detail;

    static {
        fixHelper.fixfunc(new int[]{10931, 10932, 10933});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RefundReasonClickListener(RefundReasonAdapter adapter, UniqueIdProvider provider,
                              String clickTarget, RefundReasonBean.Detail detail, int position, ViewGroup parent) {
        super(provider, clickTarget);
        this.adapter = adapter;
        this.detail = detail;
        this.position = position;
        this.parent = parent;
    }

    @Override
    public final void click(View v) {
        // 只选这一个原因
        for (RefundReasonBean.Detail reason : adapter.reasons) {
            // The comparison uses identity. Tapping the reason that is already selected leaves it
            // selected and unchecks all the others.
            reason.setChecked(reason == detail);
        }
        // The refresh is needed because only the beans changed; the checkboxes pick up the new
        // state when they rebind.
        adapter.notifyDataSetChanged();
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
