/*
 * Page-change listener of the quick-entry pager that keeps the dots in step with the shown page.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnPageChangeRecordListener;

final class BusTicketActivity$18 extends OnPageChangeRecordListener {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16096, 16097});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$18(BusTicketActivity instance, UniqueIdProvider ownUniqueId, View view, String viewFrom) {
        super(ownUniqueId, view, viewFrom);
        activity = instance;
    }

    @Override
    public final void pageSelected(View view, int position) {
        // Page positions start at 0 but dot ids start at 1, so the bridge checks position + 1:
        // page 2 checks dot 3.
        BusTicketActivity.access$5400(activity, position);
    }

}
