/*
 * Handles the back button of the dialog shown when the account request fails. It closes the dialog
 * and finishes the account page, so no further request is made from it.
 */
package com.melritix.trip.my.bonusaccount;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MyAccountInfoActivity$1$2 extends OnClickRecordListener {
    /**
     * The listener of the failed request. Its activity field is the page to close.
     */
    MyAccountInfoActivity$1 parent;

    static {
        fixHelper.fixfunc(new int[]{14713, 14714});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAccountInfoActivity$1$2(MyAccountInfoActivity$1 parent, UniqueIdProvider uniqueIdProvider, String eventId) {
        super(uniqueIdProvider, eventId);
        this.parent = parent;
    }

    @Override
    public final void click(View v) {
        // "back"
        parent.activity.dismissChooseDialog();
        parent.activity.finish();
    }
}
