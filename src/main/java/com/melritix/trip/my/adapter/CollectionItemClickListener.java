/*
 * Handles taps on a favourite row's detail area and delete area, both wired by
 * CollectionListAdapter.getView. It looks the item up in the adapter by position at tap time and
 * reports the outcome to the adapter's OnCollectionActionListener. Like the other row listeners,
 * it also appends the row's position to the statistics path.
 */
package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.my.bean.CollectionListBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

final class CollectionItemClickListener extends OnClickRecordListener {

    CollectionListAdapter adapter;
    int position;
    ViewGroup container;

    static {
        fixHelper.fixfunc(new int[]{13492, 13493, 13494});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CollectionItemClickListener(CollectionListAdapter adapter, UniqueIdProvider age, String tag, int position, ViewGroup container) {
        super(age, tag);
        this.adapter = adapter;
        this.position = position;
        this.container = container;
    }

    /**
     * The row: editing, it chooses the favourite or not; otherwise it opens it. The delete area
     * takes out this favourite alone.
     */
    @Override
    public final void click(View v) {
        // With no screen listener a tap has no effect at all, not even toggling the item in edit
        // mode.
        if (adapter.listener == null) {
            return;
        }
        CollectionListBean.DetailEntity.CurrentListEntity item = adapter.items.get(position);
        if (v.getId() == R.id.collect_item_action) {
            // Clears the choice on every other item, comparing by identity, so that whatever was
            // ticked before is dropped and only this item is marked when onDeleteSelected runs.
            for (CollectionListBean.DetailEntity.CurrentListEntity one : adapter.items) {
                one.setCheck(one == item);
            }
            adapter.listener.onDeleteSelected();
        } else if (Boolean.TRUE.equals(adapter.checked)) {
            // checked may be null, and equals on TRUE treats null as not editing. In edit mode the
            // choice is flipped and the list redrawn so the box shows it before the screen is
            // told.
            item.setCheck(!item.isCheck());
            adapter.notifyDataSetChanged();
            adapter.listener.onItemClick2(position);
        } else {
            adapter.listener.onItemClick2(position);
        }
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
