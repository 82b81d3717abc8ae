package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener that owns ThirdRegisterBindActivity$6$1 and $6$2, which both take an instance
 * of it as their first argument.
 */
final class ThirdRegisterBindActivity$6 extends CttripUIListener {
    ThirdRegisterBindActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16683, 16684, 16685});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ThirdRegisterBindActivity$6(ThirdRegisterBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onComplete(Object data, NetUtils.NetRequestStatus requestState);

    @Override
    public final native CommonParamsBean submitNetParams();
}
