/*
 * Click listener for a timetable row and for its select button. click hands the row position and
 * the PlanList at that position, read from the adapter at click time, to the adapter's
 * TimeTableClickListener when one is set. recordPath adds the position to the base record path and
 * stores the result with setFindPath.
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
import com.melritix.trip.tk.bean.line.LineTotalTimeTableBean;

import java.util.LinkedList;

final class TimeTableOnClickListener extends OnClickRecordListener {
    LineTimeTableAdapter adapter;
    int position;
    ViewGroup container;

    static {
        fixHelper.fixfunc(new int[]{15077, 15078, 15079});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TimeTableOnClickListener(LineTimeTableAdapter adapter, UniqueIdProvider idProvider, String itemId,
                             int position, ViewGroup container) {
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
        // Example: a base path of one bean for row 5 becomes two beans, the last holding position
        // 5.
        path.addLast(new FindPathBean(position));
        setFindPath(path);
        return path;
    }
    @Override
    public final void click(View view) {
        if (adapter.listener != null) {
            // getItem returns Object, so the cast relies on the adapter holding PlanList items;
            // the item is looked up at click time from the adapter's current list.
            adapter.listener.listItemClick(position, (LineTotalTimeTableBean.Detail.PlanList) adapter.getItem(position));
        }
    }
}
