/*
 * Click listener for a whole start station row: a click toggles the row's box, and the box's own
 * check listener then updates the station and reports the list. recordPath adds the row position
 * to the base record path and stores it with setFindPath, starting an empty path when the base
 * returns none.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

final class StartStationClickListener extends OnClickRecordListener {
    StartStationAdapter adapter;
    /**
     * The holder of the row this listener was bound to; the click acts on its box, not on the
     * station directly.
     */
    StartStationAdapter.StartStationViewHolder holder;
    int position;
    ViewGroup container;

    static {
        fixHelper.fixfunc(new int[]{17438, 17439, 17440});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    StartStationClickListener(StartStationAdapter adapter, UniqueIdProvider idProvider, String itemId,
                              StartStationAdapter.StartStationViewHolder holder, int position, ViewGroup container) {
        super(idProvider, itemId);
        this.adapter = adapter;
        this.holder = holder;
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
        // Example: an empty base path for row 2 becomes a one-element path holding position 2.
        path.addLast(new FindPathBean(position));
        setFindPath(path);
        return path;
    }
    @Override
    public final void click(View view) {
        // A tap on the row turns its box; the box's own listener records the change.
        holder.checkBox.toggle();
    }
}
