/*
 * Handles taps on a traveller row from VisitorsAdapter, telling the parts apart by view id. The
 * delete icon toggles the item's deleted mark and swaps the row's areas at once, the check box
 * copies its state to the item, and other taps report to the adapter's listener. The item is read
 * by position at tap time from the adapter's public list. It also appends the position to the
 * statistics path.
 */
package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;
import com.melritix.hybird.R;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;

final class VisitorsItemClickListener extends OnClickRecordListener {

    VisitorsAdapter adapter;
    VisitorsAdapter.ViewHolder holder;
    int position;
    ViewGroup container;

    static {
        fixHelper.fixfunc(new int[]{11551, 11552, 11553});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VisitorsItemClickListener(VisitorsAdapter adapter, UniqueIdProvider age, String tag, int position, VisitorsAdapter.ViewHolder holder, ViewGroup container) {
        super(age, tag);
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.container = container;
    }

    @Override
    public final void click(View v) {
        // The position was fixed at bind time, so the list must not shrink before the row is
        // redrawn.
        ResponseCommonVisitorsBean.VisitorsListItem item = adapter.visitors.get(position);
        int id = v.getId();
        if (id == R.id.visitor_delete_icon) {
            // the first tap brings the row's delete button
            item.setDeleted(!item.isDeleted());
            // The views are changed in place through the holder saved at bind time. getView builds
            // the row from the same flag, so a later redraw agrees.
            holder.deleteLayout.setVisibility(item.isDeleted() ? View.VISIBLE : View.GONE);
            holder.editLayout.setVisibility(item.isDeleted() ? View.GONE : View.VISIBLE);
        } else if (id == R.id.visitor_delete_layout) {
            if (adapter.listener != null) {
                adapter.listener.onDeleteImfClick(position);
            }
        } else if (id == R.id.visitor_check) {
            // A CheckBox toggles itself before its click listener runs, so this copies the state
            // the user now sees.
            item.setChecked(holder.selectCheckBox.isChecked());
        } else if (item.isDeleted()) {
            // a tap elsewhere on a row waiting for its delete calls the delete off
            if (adapter.listener != null) {
                // Cancelling through the screen is left to the listener. The deleted mark itself
                // is not cleared here.
                adapter.listener.onDeleteBanClick(position);
            }
        } else if (adapter.listener != null) {
            // A row with no pending delete reports a plain tap. With no listener, nothing happens.
            adapter.listener.onLineClick(position);
        }
    }

    @Override
    public final LinkedList<FindPathBean> recordPath() {
        LinkedList<FindPathBean> path = super.recordPath();
        // A null base path starts a fresh list, so the position is still recorded.
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        // The row's position in the list follows the base path.
        path.addLast(new FindPathBean(position));
        setFindPath(path);
        return path;
    }
}
