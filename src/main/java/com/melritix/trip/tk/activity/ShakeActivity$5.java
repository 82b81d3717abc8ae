/*
 * Click listener of the share button under a won coupon: it shows the same ShareDialog as the
 * title bar's share in ShakeActivity$2. showPrize makes this button visible only when the draw
 * gave a positive bonus.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ShakeActivity$5 extends OnClickRecordListener {
    ShakeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10358, 10359});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShakeActivity$5(ShakeActivity activity, UniqueIdProvider idProvider, String eventName) {
        super(idProvider, eventName);
        this.activity = activity;
    }

    /** The prize shared. */
    @Override
    public final void click(View view) {
        ShakeActivity.access$3200(activity).show();
    }
}
