/*
 * Click listener for one member-function cell, built on OnClickRecordListener. click hands the
 * cell's index to the adapter's OnItemClickListener, and recordPath appends that index to the path
 * it records.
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

final class MemberFunctionsAdapter$2 extends OnClickRecordListener {
    MemberFunctionsAdapter adapter;
    int position;
    ViewGroup parent;

    static {
        fixHelper.fixfunc(new int[]{18940, 18941, 18942});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MemberFunctionsAdapter$2(MemberFunctionsAdapter outer, UniqueIdProvider uniqueIdProvider, String viewFrom, int index, ViewGroup parent) {
        super(uniqueIdProvider, viewFrom);
        this.adapter = outer;
        this.position = index;
        this.parent = parent;
    }

    @Override
    public final void click(View v) {
        // The listener comes from the constructor and may be null; click then does nothing.
        if (MemberFunctionsAdapter.access$3000(adapter) != null) {
            MemberFunctionsAdapter.access$3000(adapter).onItemClick(position);
        }
    }

    @Override
    public final LinkedList<FindPathBean> recordPath() {
        LinkedList<FindPathBean> path = super.recordPath();
        // A null path from the superclass starts a new list; index 4 then gives a path holding
        // just FindPathBean(4), which setFindPath also stores.
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        path.addLast(new FindPathBean(position));
        setFindPath(path);
        return path;
    }
}
