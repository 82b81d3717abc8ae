/*
 * Retry button of the dialog that ChartOrderDetailActivity$6 shows when the order detail fails to
 * load. It closes the dialog and asks for the detail again with the wait layout shown.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartOrderDetailActivity$6$1 extends OnClickRecordListener {
    ChartOrderDetailActivity$6 listener;

    static {
        fixHelper.fixfunc(new int[]{11158, 11159});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartOrderDetailActivity$6$1(ChartOrderDetailActivity$6 listener, UniqueIdProvider idProvider, String refName) {
        super(idProvider, refName);
        this.listener = listener;
    }

    /** Try the order's detail again. */
    @Override
    public final void click(View view) {
        listener.activity.dismissChooseDialog();
        // onComplete has already cleared the refreshing flag before opening this dialog, so this
        // new request is not swallowed by the once-at-a-time guard.
        ChartOrderDetailActivity.callUpdateLoading(listener.activity, Boolean.TRUE);
    }
}
