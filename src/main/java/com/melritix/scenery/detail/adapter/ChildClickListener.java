/*
 * Click listener that AttractionInfoAdapter attaches to each ticket row. It passes the adapter's
 * id provider and the product name to its statistics base class, and forwards a tap to the
 * enclosing ExpandableListView as a child click. The group position, child position and last-child
 * flag are captured when the row is bound, and recordPath turns them into the path the base class
 * uses to locate the row.
 */
package com.melritix.scenery.detail.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

class ChildClickListener extends OnClickRecordListener {

    AttractionInfoAdapter adapter;
    int childPosition;
    int groupPosition;
    boolean isLastChild;
    /**
     * Must be the ExpandableListView that holds the row, because click casts it.
     */
    ViewGroup parent;

    static {
        fixHelper.fixfunc(new int[]{19254, 19255, 19256});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChildClickListener(AttractionInfoAdapter attractionInfoAdapter, UniqueIdProvider uniqueIdProvider, String label, int childPosition, int groupPosition, boolean isLastChild, ViewGroup parent) {
        super(uniqueIdProvider, label);
        adapter = attractionInfoAdapter;
        this.childPosition = childPosition;
        this.groupPosition = groupPosition;
        this.isLastChild = isLastChild;
        this.parent = parent;
    }

    @Override
    public void click(View view) {
        // The position is read back from the row button's tag, which getChildView set on each
        // bind. The tag's text is parsed as an integer.
        childPosition = Integer.valueOf(((AttractionInfoAdapter.Holder) view.getTag()).button.getTag().toString()).intValue();
        // The row takes its own clicks, so the list's child click is passed on from here.
        ExpandableListView list = (ExpandableListView) parent;
        // The packed group and child position becomes a flat position that counts group headers.
        // For example, with group 0 expanded, child 2 sits at flat position 3 because the header
        // takes 0.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(groupPosition, childPosition));
        // The list then reports the tap to its OnChildClickListener as a child click on this row.
        list.performItemClick(view, flat, childPosition);
    }

    @Override
    public LinkedList<FindPathBean> recordPath() {
        // The row is found again in the expandable list by its group and child positions.
        LinkedList<FindPathBean> path = new LinkedList<FindPathBean>();
        path.add(new FindPathBean(groupPosition, childPosition, isLastChild));
        return path;
    }
}
