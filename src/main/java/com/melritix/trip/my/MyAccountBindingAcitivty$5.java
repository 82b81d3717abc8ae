package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * A third network callback for the activity. It has its own submitNetParams and its own onComplete
 * handling.
 */
final class MyAccountBindingAcitivty$5 extends CttripUIListener {
    MyAccountBindingAcitivty activity;

    static {
        fixHelper.fixfunc(new int[]{9971, 9972, 9973});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final native CommonParamsBean submitNetParams();

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    MyAccountBindingAcitivty$5(MyAccountBindingAcitivty activity) {
        this.activity = activity;
    }
}
