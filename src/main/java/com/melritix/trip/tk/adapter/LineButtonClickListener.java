package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.bean.line.LineItemBean;

import java.util.LinkedList;

/**
 * Click handler for a button in one line row. holder, lineItem and position are fixed at
 * construction, so a recycled row needs a new instance.
 */
final class LineButtonClickListener extends OnClickRecordListener {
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
        // idProvider and itemId are passed to OnClickRecordListener.
        super(idProvider, itemId);
        this.adapter = adapter;
        this.holder = holder;
        this.lineItem = lineItem;
        this.position = position;
        this.container = container;
    }
    @Override
    public final native LinkedList<FindPathBean> recordPath();
    @Override
    public final native void click(View view);
}
