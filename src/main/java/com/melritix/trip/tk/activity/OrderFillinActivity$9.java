/*
 * Listener of a coupon's rule line in the coupon dialog: a tap passes the rule text the line was
 * built with to showIKnowDialog.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class OrderFillinActivity$9 extends OnClickRecordListener {
    OrderFillinActivity activity;
    int index;
    String text;

    static {
        fixHelper.fixfunc(new int[]{14703, 14704});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinActivity$9(OrderFillinActivity activity, UniqueIdProvider uniqueIdProvider, String eventName, int index, String text) {
        super(uniqueIdProvider, eventName);
        this.activity = activity;
        this.index = index;
        this.text = text;
    }

    @Override
    public final void click(View view) {
        // the rules of a coupon
        activity.showIKnowDialog(text);
    }
}
