package com.melritix.trip.my.clock.location;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

 final class ClockLocationTask$1 extends CttripUIAdvancedListener {
    ClockLocationTask val$task;

    static {
        fixHelper.fixfunc(new int[]{16724, 16725, 16726, 16727, 16728});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ClockLocationTask$1(ClockLocationTask clockLocationTask) {
        this.val$task = clockLocationTask;
    }

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus netRequestStatus);

    @Override
    public final native String createUrl();

    @Override
    public final native void assembleCommonParamsBeanBackground();

    @Override
    public final native CommonParamsBean submitNetParams();
}
