/*
 * Check-change listener for one stop station row. checked stores the new state in the station at
 * this row's position in the adapter's list, then passes the whole list to the adapter's listener
 * when one is set. recordPath adds the row position to the base record path and stores it with
 * setFindPath. It fires for box clicks and for toggles made by StopStationClickListener, but not
 * while getView sets the box.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.CompoundCheckedRecordListener;

import java.util.LinkedList;

final class StopStationCheckedListener extends CompoundCheckedRecordListener {
    StopStationAdapter adapter;
    int position;
    ViewGroup container;

    static {
        fixHelper.fixfunc(new int[]{16465, 16466, 16467});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    StopStationCheckedListener(StopStationAdapter adapter, UniqueIdProvider idProvider,
                               String itemId, int position, ViewGroup container) {
        super(idProvider, itemId);
        this.adapter = adapter;
        this.position = position;
        this.container = container;
    }
    @Override
    public final LinkedList<FindPathBean> recordPath() {
        LinkedList<FindPathBean> path = super.recordPath();
        // A null base path starts a new empty list, so the position is still recorded.
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        path.addLast(new FindPathBean(position));
        setFindPath(path);
        return path;
    }
    @Override
    public final void checked(boolean isChecked) {
        // The position is the one bound when this listener was made; the adapter replaces the
        // listener on each bind, so the position matches the row's current station.
        adapter.stations.get(position).setChecked(isChecked);
        if (adapter.listener != null) {
            adapter.listener.onStationsChanged(adapter.stations);
        }
    }
}
