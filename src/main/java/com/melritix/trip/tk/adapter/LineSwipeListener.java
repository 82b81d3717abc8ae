/*
 * Handles touches on a line row through SwipeTouchListener's start, move and end callbacks. It
 * shows the row pressed when a swipe starts and clears the pressed look as soon as the swipe moves
 * and again when it ends. At the end it toggles the route detail block if the line has route
 * details. getView makes a new instance for each bind, so lineItem is always the line shown in the
 * row.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.utils.SwipeTouchListener;

final class LineSwipeListener extends SwipeTouchListener {
    LineListAdapter adapter;
    LineListAdapter.LineViewHolder holder;
    LineItemBean lineItem;
    ViewGroup container;
    int position;

    static {
        fixHelper.fixfunc(new int[]{16848, 16849, 16850, 16851});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LineSwipeListener(LineListAdapter adapter, LineListAdapter.LineViewHolder holder,
                      LineItemBean lineItem, ViewGroup container, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.lineItem = lineItem;
        this.container = container;
        this.position = position;
    }
    @Override
    public final void onSwipeStart() {
        holder.rootLayout.setPressed(true);
    }

    @Override
    public final void onSwipeMove() {
        holder.rootLayout.setPressed(false);
    }
    @Override
    public final void onSwipeEnd() {
        // Cleared again at the end because a swipe that never moved would otherwise stay pressed.
        holder.rootLayout.setPressed(false);
        // The line's route opens or closes at the end of a swipe.
        if (!TextUtils.isEmpty(lineItem.getRouteDetails())) {
            // Toggles from the block's current visibility; a line without route details leaves the
            // block as bind set it.
            holder.detailLayout.setVisibility(holder.detailLayout.getVisibility() == View.VISIBLE ? View.GONE
                    : View.VISIBLE);
        }
    }
}
