/*
 * Pull-down listener on the refresh view: a pull reloads all home data.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.view.PullToRefreshView;

final class BusTicketActivity$3 implements PullToRefreshView.OnHeaderRefreshListener {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18800, 18801});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$3(BusTicketActivity instance) {
        activity = instance;

    }

    @Override
    public final void onHeaderRefresh(PullToRefreshView refreshView) {
        // resetData sets the counter to six; the header closes when the last counted answer
        // arrives.
        BusTicketActivity.access$3600(activity);
    }
}
