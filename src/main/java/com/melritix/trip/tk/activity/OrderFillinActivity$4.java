/*
 * Close icon of the code popup: it only dismisses the popup when it is showing, so no order is
 * sent and the page stays as it was.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class OrderFillinActivity$4 extends OnClickRecordListener {
    OrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{11173, 11174});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinActivity$4(OrderFillinActivity activity, UniqueIdProvider uniqueIdProvider, String eventName) {
        super(uniqueIdProvider, eventName);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        OrderFillinActivity.access$8900(activity);
    }
}
