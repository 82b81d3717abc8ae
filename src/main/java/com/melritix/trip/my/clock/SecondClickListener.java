/*
 * Handler for the follow map's title bar right text. It reads the trip's recorded positions again
 * by starting a new FirstFollowTask thread, or tells the user there is no trajectory when the
 * activity found no file.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class SecondClickListener extends OnClickRecordListener {
    static {
        fixHelper.fixfunc(new int[]{20982, 20983});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The follow map whose file is checked.
     */
    UserFollowMapActivity activity;

    SecondClickListener(UserFollowMapActivity activity, UniqueIdProvider bean, String name) {
        super(bean, name);
        this.activity = activity;
    }

    /** The positions recorded since the start's clock-in are read again (FirstFollowTask). */
    @Override
    public final void click(View v) {
        // Null when the page got no ClockDetail or no task file was found for it.
        if (UserFollowMapActivity.getTraceFile(activity) == null) {
            activity.tip(R.string.clock_trajectory_none);
            return;
        }
        // Each click starts its own thread, which reads the whole file.
        new Thread(new FirstFollowTask(activity)).start();
    }
}
