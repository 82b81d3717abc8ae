/*
 * Listens to a favourite row's check box. It writes the new state onto the item and tells the
 * adapter's action listener which position changed. It also extends the statistics path from its
 * base class with the row's position. getView builds a new instance on every bind, fixing the item
 * and position at that time, so each listener matches the row's current item.
 */
package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.CollectionListBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.CompoundCheckedRecordListener;

import java.util.LinkedList;

final class CollectionItemCheckListener extends CompoundCheckedRecordListener {

    CollectionListAdapter adapter;
    CollectionListBean.DetailEntity.CurrentListEntity item;
    int position;
    ViewGroup container;

    static {
        fixHelper.fixfunc(new int[]{13460, 13461, 13462});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CollectionItemCheckListener(CollectionListAdapter adapter, UniqueIdProvider age, String tag, CollectionListBean.DetailEntity.CurrentListEntity item, int position, ViewGroup container) {
        super(age, tag);
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.container = container;
    }

    @Override
    public final LinkedList<FindPathBean> recordPath() {
        // The base path may be null. A fresh list then starts the path, so the position is still
        // recorded.
        LinkedList<FindPathBean> path = super.recordPath();
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        // The position goes last, so the path ends at this row. setFindPath stores the whole path
        // back on the base class.
        path.addLast(new FindPathBean(position));
        setFindPath(path);
        return path;
    }

    /** The box of the row: the favourite is chosen or not, and the screen's count follows. */
    @Override
    public final void checked(boolean bChecked) {
        // The item is updated before the listener is told, so a screen reading the items sees the
        // new state. The adapter's listener is read on each call, because it is only assigned once
        // getView has run.
        item.setCheck(bChecked);
        if (adapter.listener != null) {
            adapter.listener.onItemClick2(position);
        }
    }
}
