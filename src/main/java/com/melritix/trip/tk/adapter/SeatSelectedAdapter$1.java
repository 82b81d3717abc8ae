/*
 * Click listener for a chosen seat chip. click builds a comma-separated string of the seat numbers
 * of every other item and passes it to the adapter's SeatChangeListener; it leaves the adapter's
 * list unchanged. recordPath appends the tapped index to the statistics path.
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
import com.melritix.trip.tk.bean.line.SeatSelectedBean;

final class SeatSelectedAdapter$1 extends OnClickRecordListener {
    SeatSelectedAdapter adapter;
    int position;
    ViewGroup parent;

    static {
        fixHelper.fixfunc(new int[]{20231, 20232, 20233});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SeatSelectedAdapter$1(SeatSelectedAdapter outer, UniqueIdProvider uniqueIdProvider, String viewFrom, int index, ViewGroup parent) {
        super(uniqueIdProvider, viewFrom);
        this.adapter = outer;
        this.position = index;
        this.parent = parent;
    }

    @Override
    public final void click(View v) {
        // the seat is given back: the listener is told the seats left, as "01,03"
        StringBuilder seatNos = new StringBuilder();
        // Walks the adapter's items as they are when the tap happens, skipping the index captured
        // at bind time. Items 01, 03 and 05 tapped at position 1 give "01,05", and a single item
        // gives an empty string.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (i == position) {
                continue;
            }
            // A comma goes only between entries, so the string never starts or ends with one.
            if (seatNos.length() > 0) {
                seatNos.append(",");
            }
            seatNos.append(((SeatSelectedBean) adapter.getItem(i)).getSeatNum());
        }
        // The listener is public and may still be null; the tap then reports nothing.
        if (SeatSelectedAdapter.access$3000(adapter) != null) {
            SeatSelectedAdapter.access$3000(adapter).onSelectionChanged(seatNos.toString());
        }
    }

    @Override
    public final LinkedList<FindPathBean> recordPath() {
        LinkedList<FindPathBean> path = super.recordPath();
        // A null path from the superclass starts a fresh list, so the position is still appended
        // and stored with setFindPath.
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        path.addLast(new FindPathBean(position));
        setFindPath(path);
        return path;
    }
}
