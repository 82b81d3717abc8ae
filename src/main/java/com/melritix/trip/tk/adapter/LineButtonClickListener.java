/*
 * One click listener is shared by the buy button, the price block, the promotion pay bar, the
 * ticket button and the root of a line row. click routes on the clicked view's id to one of the
 * four LineItemClickListener methods held by the adapter, passing the row position and its
 * LineItemBean each time. recordPath adds the row position to the base record path and stores the
 * result with setFindPath. A click does nothing when the adapter has no listener.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.bean.line.LineItemBean;

import java.util.LinkedList;

final class LineButtonClickListener extends OnClickRecordListener {
    /**
     * Read at click time for its listener, so the screen's current listener is used.
     */
    LineListAdapter adapter;
    LineListAdapter.LineViewHolder holder;
    LineItemBean lineItem;
    int position;
    ViewGroup container;

    static {
        fixHelper.fixfunc(new int[]{19663, 19664, 19665});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LineButtonClickListener(LineListAdapter adapter, UniqueIdProvider idProvider, String itemId,
                            LineListAdapter.LineViewHolder holder, LineItemBean lineItem, int position, ViewGroup container) {
        super(idProvider, itemId);
        this.adapter = adapter;
        this.holder = holder;
        this.lineItem = lineItem;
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
        // The row's position in the list follows the base path.
        path.addLast(new FindPathBean(position));
        setFindPath(path);
        return path;
    }
    @Override
    public final void click(View view) {
        if (adapter.listener == null) {
            return;
        }
        // Buy button: book the line; price: its price detail; promotion bar: the special price;
        // the row itself: the line's tips.
        int id = view.getId();
        if (id == R.id.btn_line_buy) {
            adapter.listener.listItemClick_buy(position, lineItem);
        } else if (id == R.id.layout_line_price) {
            adapter.listener.tkPriceClick(position, lineItem);
        } else if (id == R.id.layout_line_pay) {
            adapter.listener.payButtonClick_special(position, lineItem);
        } else {
            adapter.listener.listItemClick_ticket(position, lineItem);
        }
    }
}
