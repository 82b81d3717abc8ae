/*
 * When the empty layout is tapped, it sets header refresh mode and page 1 on the fragment, then
 * queries again. OnClickRecordListener records the click.
 */
package com.melritix.trip.my.bonusaccount.refund.ui;

import android.view.View;

import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * A tap on the empty withdrawal record list asks for its first page again.
 */
final class EmptyLayoutClickListener extends OnClickRecordListener {
    private final MyAccountRefundRecordListFragment fragment;

    EmptyLayoutClickListener(MyAccountRefundRecordListFragment fragment) {
        super(fragment, ViewEvent.FROM_FRAGMENT);
        this.fragment = fragment;
    }

    @Override
    public void click(View view) {
        // Mode and page are set before queryRecords is called.
        fragment.refreshMode = MyAccountRefundRecordListFragment.RefreshMode.HEADER;
        fragment.pageNumber.set(1);
        fragment.queryRecords();
    }
}
