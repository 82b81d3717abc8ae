/*
 * Click listener for a clock list row's action button. It opens ClockDetailActivity for the trip
 * it was bound with. As an OnClickRecordListener it also adds the row's position to the recorded
 * click path. ClockListAdapter.getView makes a new one on each bind, so the detail and position it
 * holds belong to the row as last drawn.
 */
package com.melritix.trip.my.clock.adapter;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.my.clock.ClockDetailActivity;
import com.melritix.trip.my.clock.bean.ClockResponseBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

 final class ClockListAdapter$1 extends OnClickRecordListener {
    ClockListAdapter adapter;
    ViewGroup parent;
    int position;
    /**
     * The trip captured at bind time; the click sends this object, not a fresh lookup in the
     * adapter's list.
     */
    ClockResponseBean.ClockDetail val$detail;

    static {
        fixHelper.fixfunc(new int[]{13481, 13482, 13483});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ClockListAdapter$1(ClockListAdapter clockListAdapter, UniqueIdProvider uniqueIdProvider, String areaName, ClockResponseBean.ClockDetail clockDetail, int position, ViewGroup parent) {
        super(uniqueIdProvider, areaName);
        this.adapter = clockListAdapter;
        this.val$detail = clockDetail;
        this.position = position;
        this.parent = parent;
    }

    /** The trip's clock-in screen. */
    @Override
    public final void click(View v) {
        Intent intent = new Intent(v.getContext(), ClockDetailActivity.class);
        // Passed under the key "CLOCK_DETAIL", which ClockDetailActivity has to read back under
        // the same key.
        intent.putExtra("CLOCK_DETAIL", val$detail);
        v.getContext().startActivity(intent);
    }

    @Override
    public final LinkedList<FindPathBean> recordPath() {
        // The parent's path may be null; a fresh list is used then, so the position is still
        // recorded.
        LinkedList<FindPathBean> path = super.recordPath();
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        // Example: a click on the third row appends FindPathBean(2), since positions start at 0.
        path.addLast(new FindPathBean(position));
        // Stores the extended list so the listener's recorded path includes the row.
        setFindPath(path);
        return path;
    }
}
