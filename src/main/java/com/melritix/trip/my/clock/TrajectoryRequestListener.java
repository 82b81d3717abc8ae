package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class TrajectoryRequestListener extends CttripUIAdvancedListener{
    static {
        // Runs once at class initialization. The SDK_INT branch never runs on a device.
        fixHelper.fixfunc(new int[]{11223, 11224, 11225, 11226});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserTrajectoryActivity activity;

    TrajectoryRequestListener(UserTrajectoryActivity activity){
        this.activity = activity;
    }

    /**
     * Extends CttripUIAdvancedListener and, unlike the record list listeners, also overrides
     * createUrl().
     */
    @Override
    public final native String createUrl();

    @Override
    public final native void onComplete(Object responseBean, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
