package com.melritix.trip.my.adapter;

import android.view.View;

import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * Click listener of one tab: records the click and tells the listener which tab index it was.
 */
public final class TabListener extends OnClickRecordListener {

    /**
     * Gets the index of the tab clicked.
     */
    public interface OnTabSelectListener {
        void a(int index);
    }

    private final int index;
    private final OnTabSelectListener listener;

    public TabListener(UniqueIdProvider provider, String viewFrom, int index, OnTabSelectListener listener) {
        super(provider, viewFrom);
        this.index = index;
        this.listener = listener;
    }

    /**
     * The tab listeners of the moved screens (coupons, red packets, member level) traced the click
     * first.
     */
    @Override
    public void click(View view) {
        NBSEventTrace.onClickEvent(view);
        listener.a(index);
    }
}
