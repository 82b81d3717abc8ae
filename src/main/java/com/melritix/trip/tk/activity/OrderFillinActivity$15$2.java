/*
 * Dialog button that sets the unpaid order aside. It calls hideChooseDialog and goes on with
 * submitting by asking for the member check, just as onExistOrder does when no unpaid order
 * exists.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class OrderFillinActivity$15$2 extends OnClickRecordListener {
    OrderFillinActivity$15 handler;

    static {
        fixHelper.fixfunc(new int[]{19985, 19986});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinActivity$15$2(OrderFillinActivity$15 handler, UniqueIdProvider uniqueIdProvider, String eventName) {
        super(uniqueIdProvider, eventName);
        this.handler = handler;
    }

    @Override
    public final void click(View view) {
        // a new order all the same
        handler.activity.hideChooseDialog();
        handler.checkMember();
    }
}
