package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Request listener that also overrides createUrl. ClockDetailActivity$4 overrides only onComplete
 * and submitNetParams.
 */
final class ClockDetailActivity$3 extends CttripUIAdvancedListener {
    ClockDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19447, 19448, 19449, 19450});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ClockDetailActivity$3(ClockDetailActivity activity) {
        super();
        // Assigned after super(), so it is null during the superclass constructor.
        this.activity = activity;
    }

    @Override
    public final native String createUrl();

    @Override
    public final native void onComplete(Object _result, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
