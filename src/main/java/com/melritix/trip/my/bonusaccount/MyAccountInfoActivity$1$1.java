/*
 * Handles the retry button of the dialog shown when the account request fails. It closes the
 * dialog and calls loadAccountInfo, which sends a new request unless one is already running.
 */
package com.melritix.trip.my.bonusaccount;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MyAccountInfoActivity$1$1 extends OnClickRecordListener {
    /**
     * The listener of the failed request. Its activity field leads to the account page.
     */
    MyAccountInfoActivity$1 parent;

    static {
        fixHelper.fixfunc(new int[]{16403, 16404});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAccountInfoActivity$1$1(MyAccountInfoActivity$1 parent, UniqueIdProvider uniqueIdProvider, String eventId) {
        super(uniqueIdProvider, eventId);
        this.parent = parent;
    }

    @Override
    public final void click(View v) {
        // "retry"
        parent.activity.dismissChooseDialog();
        parent.activity.loadAccountInfo();
    }
}
