package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network callback for the activity. submitNetParams supplies the parameters, and onComplete gets
 * the result and its request status.
 */
final class MyAccountBindingAcitivty$3 extends CttripUIListener {
    MyAccountBindingAcitivty activity;

    static {
        fixHelper.fixfunc(new int[]{10154, 10155, 10156});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final native CommonParamsBean submitNetParams();

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    MyAccountBindingAcitivty$3(MyAccountBindingAcitivty activity) {
        this.activity = activity;
    }
}
