package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class SecondClickListener extends OnClickRecordListener {
    static {
        fixHelper.fixfunc(new int[]{20982, 20983});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserFollowMapActivity activity;

    /**
     * bean and name go only to the base class. This class keeps just the page.
     */
    SecondClickListener(UserFollowMapActivity activity, UniqueIdProvider bean, String name) {
        // Java runs super first, so activity is still null while the base constructor runs.
        super(bean, name);
        this.activity = activity;
    }

    @Override
    public final native void click(View v);
}
