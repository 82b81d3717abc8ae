package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * CttripUIListener for the activity. submitNetParams returns the request parameters, and
 * onComplete gets the result with its NetRequestStatus.
 */
final class BindingLoginActivity$2 extends CttripUIListener {
    BindingLoginActivity val$activity;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{10935, 10936, 10937});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BindingLoginActivity$2(BindingLoginActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public final native void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus);

    @Override
    public final native CommonParamsBean submitNetParams();
}
