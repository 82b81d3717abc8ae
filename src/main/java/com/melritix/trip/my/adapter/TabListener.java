package com.melritix.trip.my.adapter;

import android.view.View;

import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Click listener of one tab: records the click and tells the listener which tab index it was.
 */
public final class TabListener extends OnClickRecordListener {

    /**
     * Gets the index of the tab clicked.
     */
    public interface OnTabSelectListener {
        void onTabSelect(int index);
    }

    private final int index;
    private final OnTabSelectListener listener;

    public TabListener(UniqueIdProvider provider, String viewFrom, int index, OnTabSelectListener listener) {
        super(provider, viewFrom);
        this.index = index;
        this.listener = listener;
    }

    @Override
    public void click(View view) {
        listener.onTabSelect(index);
    }
}
