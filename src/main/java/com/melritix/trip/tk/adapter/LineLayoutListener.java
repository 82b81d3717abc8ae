/*
 * A global layout listener that getView attaches once to each newly inflated line row's remark
 * text. After every layout pass it sets the tip icon from the remark's visibility and line count.
 * It reads both views through the row's holder, so when the row is recycled for another line it
 * reflects the remark bound at that time.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ali.fixHelper;

final class LineLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    LineListAdapter adapter;
    LineListAdapter.LineViewHolder holder;

    static {
        fixHelper.fixfunc(new int[]{19689, 19690});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LineLayoutListener(LineListAdapter adapter, LineListAdapter.LineViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public final void onGlobalLayout() {
        // The tip icon shows when the remark runs past one line.
        holder.tipIcon.setVisibility(holder.remarkText.getVisibility() == View.VISIBLE
                && holder.remarkText.getLineCount() > 1 ? View.VISIBLE : View.GONE);
    }
}
