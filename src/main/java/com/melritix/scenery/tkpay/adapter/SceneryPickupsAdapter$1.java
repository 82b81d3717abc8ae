/*
 * Click listener for one passenger row of the pickup adapter. A tap reports the row's position to
 * the adapter's pickup listener. For statistics, the recorded click path gets the position
 * appended, so the record shows which row was tapped. getView creates a new one each time it binds
 * a row.
 */
package com.melritix.scenery.tkpay.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

class SceneryPickupsAdapter$1 extends OnClickRecordListener {
    SceneryPickupsAdapter this$0;
    ViewGroup val$parent;
    int val$position;
    SceneryPickupsAdapter.ViewHolder val$viewHolder;

    static {
        fixHelper.fixfunc(new int[]{14638, 14639, 14640});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneryPickupsAdapter$1(SceneryPickupsAdapter this$0, UniqueIdProvider idProvider, String pageName, int position, SceneryPickupsAdapter.ViewHolder viewHolder, ViewGroup parent) {
        // position is kept here for click and the recorded path.
        super(idProvider, pageName);
        this.this$0 = this$0;
        this.val$position = position;
        this.val$viewHolder = viewHolder;
        this.val$parent = parent;
    }

    /**
     * The tapped passenger takes the tickets.
     */
    @Override
    public void click(View view) {
        // With no listener set, taps are ignored. The listener is read at tap time, so a
        // setPickupListener call after binding still takes effect.
        if (SceneryPickupsAdapter.access$000(this$0) != null) {
            SceneryPickupsAdapter.access$000(this$0).contactClick(val$position);
        }
    }

    @Override
    public LinkedList<FindPathBean> recordPath() {
        // The base path may be null; a new list then holds only the position entry.
        LinkedList<FindPathBean> path = super.recordPath();
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        path.addLast(new FindPathBean(val$position));
        // The extended path is passed to setFindPath as well as returned.
        setFindPath(path);
        return path;
    }
}
