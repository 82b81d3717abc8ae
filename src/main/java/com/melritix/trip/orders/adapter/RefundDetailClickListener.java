/*
 * Expands or collapses the details section of a refund-record row when its header is tapped, and
 * records the tap in the statistics path with the row position. It flips the visibility of the
 * holder's layoutB directly and writes the new state to the record's expanded flag. That flag is
 * what RefundDetailAdapter reads the next time it binds this row.
 */
package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.refunddetail.RefundDetailBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

/**
 * 点击事件统计监听器
 */
final class RefundDetailClickListener extends OnClickRecordListener {
    RefundDetailAdapter adapter;
    ViewGroup parent;
    int position;
    RefundDetailAdapter.RefundDetailViewHolder viewHolder;

    static {
        fixHelper.fixfunc(new int[]{22452, 22453, 22454});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RefundDetailClickListener(RefundDetailAdapter adapter, UniqueIdProvider provider,
                              String clickTarget, RefundDetailAdapter.RefundDetailViewHolder viewHolder,
                              int position, ViewGroup parent) {
        super(provider, clickTarget);
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
        this.parent = parent;
    }

    @Override
    public final void click(View v) {
        // The record is fetched by position through the adapter at click time.
        RefundDetailBean.Detail detail = (RefundDetailBean.Detail) adapter.getItem(position);
        // The toggle is decided by the current visibility, not the bean flag. This matters for row
        // 0, which is shown on bind regardless of its flag. On a first tap there, the section is
        // visible, so expanded becomes false and the section hides.
        boolean shown = viewHolder.layoutB.getVisibility() == View.VISIBLE;
        detail.setExpanded(!shown);
        // Changing the view directly updates only this row, without rebinding the whole list.
        viewHolder.layoutB.setVisibility(shown ? View.GONE : View.VISIBLE);
    }

    @Override
    public final LinkedList<FindPathBean> recordPath() {
        // The base may return null; a new list lets the position still be appended as the last
        // step.
        LinkedList<FindPathBean> path = super.recordPath();
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        path.addLast(new FindPathBean(position));
        setFindPath(path);
        return path;
    }
}
