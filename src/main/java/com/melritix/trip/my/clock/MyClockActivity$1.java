package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Request listener for MyClockActivity. It is also the outer instance that MyClockActivity$1$1
 * keeps a reference to.
 */
final class MyClockActivity$1 extends CttripUISeniorListener {
    MyClockActivity activity;

    static {
        fixHelper.fixfunc(new int[]{20068, 20069, 20070});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyClockActivity$1(MyClockActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native void onComplete(Object _result, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
