package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Separate network callback for the activity, with the same shape. It builds its own parameters
 * and handles its own result.
 */
final class MyAccountBindingAcitivty$4 extends CttripUIListener {
    MyAccountBindingAcitivty activity;

    static {
        fixHelper.fixfunc(new int[]{10057, 10058, 10059});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final native CommonParamsBean submitNetParams();

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    MyAccountBindingAcitivty$4(MyAccountBindingAcitivty activity) {
        this.activity = activity;
    }
}
