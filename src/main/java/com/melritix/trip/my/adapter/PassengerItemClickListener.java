/*
 * Forwards taps on a passenger row's parts to PassengerAdapter.onItemViewClick, using the position
 * and holder fixed when the row was bound, and appends that position to the statistics path kept
 * by its base class. getView creates one instance for each clickable part on each bind.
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

final class PassengerItemClickListener extends OnClickRecordListener {

    PassengerAdapter adapter;
    /**
     * Lets the adapter show the row's details and hide its edit area in place, without a redraw.
     */
    PassengerAdapter.ViewHolder holder;
    int position;
    ViewGroup container;

    static {
        fixHelper.fixfunc(new int[]{17933, 17934, 17935});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PassengerItemClickListener(PassengerAdapter adapter, UniqueIdProvider age, String tag, int position, ViewGroup container, PassengerAdapter.ViewHolder holder) {
        super(age, tag);
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.container = container;
    }

    @Override
    public final void click(View v) {
        adapter.onItemViewClick(v, position, holder);
    }

    @Override
    public final LinkedList<FindPathBean> recordPath() {
        LinkedList<FindPathBean> path = super.recordPath();
        // A null base path starts a fresh list, so the position is still recorded.
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        path.addLast(new FindPathBean(position));
        setFindPath(path);
        return path;
    }
}
