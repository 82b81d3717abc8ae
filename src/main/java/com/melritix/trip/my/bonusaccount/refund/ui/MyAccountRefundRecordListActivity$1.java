/*
 * Follows the refund-record pager: when a page is selected, it recolours the tabs through the
 * screen's showPage and slides the indicator to that page. The id provider, pager and name go to
 * OnPageChangeRecordListener unchanged.
 */
package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnPageChangeRecordListener;

final class MyAccountRefundRecordListActivity$1 extends OnPageChangeRecordListener {
    MyAccountRefundRecordListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19930, 19931});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAccountRefundRecordListActivity$1(MyAccountRefundRecordListActivity activity, UniqueIdProvider uniqueIdProvider,
            View view, String name) {
        super(uniqueIdProvider, view, name);
        this.activity = activity;
    }

    @Override
    public final void pageSelected(View view, int position) {
        MyAccountRefundRecordListActivity.access$3200(activity, position);
        // The indicator moves only here, so a tab tap moves it through the pager's own page-change
        // callback.
        MyAccountRefundRecordListActivity.access$3000(activity).moveIndicator(position);
    }
}
