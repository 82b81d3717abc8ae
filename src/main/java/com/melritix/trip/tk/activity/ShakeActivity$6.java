/*
 * Click listener of the coupon text that showPrize reveals after a win: it opens
 * MyCouponsInfoActivity on top of the shake page, which is not finished, so on coming back
 * onResume fetches the shakes left again.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.my.MyCouponsInfoActivity;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ShakeActivity$6 extends OnClickRecordListener {
    ShakeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10183, 10184});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShakeActivity$6(ShakeActivity activity, UniqueIdProvider idProvider, String eventName) {
        super(idProvider, eventName);
        this.activity = activity;
    }

    /** The coupon won: my coupons. */
    @Override
    public final void click(View view) {
        activity.startActivity(new Intent(activity, MyCouponsInfoActivity.class));
    }
}
