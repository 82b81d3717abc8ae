/*
 * Pay-deadline countdown for an unpaid order, which showOrderDetail starts from remainingMillis.
 * Each tick writes the time left back into the activity and updates the minute label. On expiry it
 * zeroes the remainder and shows the timeout dialog.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.TextView;
import android.os.CountDownTimer;

import com.ali.fixHelper;
import com.melritix.hybird.R;

final class ChartOrderDetailActivity$4 extends CountDownTimer {
    ChartOrderDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19830, 19831, 19832});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartOrderDetailActivity$4(ChartOrderDetailActivity activity, long millisInFuture) {
        // Ticks every 1000 ms, so the minute label is refreshed once a second.
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        ChartOrderDetailActivity.setRemainingMillis(activity, 0);
        ChartOrderDetailActivity.showTimeoutDialog(activity);
    }

    /** The minutes left (a part minute counts as one). */
    @Override
    public final void onTick(long millisUntilFinished) {
        // The cast cannot overflow, because the timer started from the int remainingMillis and
        // only counts down. For example, 125000 ms left shows 125000 / 60000 + 1 = 3.
        ChartOrderDetailActivity.setRemainingMillis(activity, (int) millisUntilFinished);
        ((TextView) activity.findViewById(R.id.tv_chart_order_countdown)).setText(String.format(
                activity.getString(R.string.count_down_hint), String.valueOf(millisUntilFinished / 60000 + 1)));
    }
}
