package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Advanced listener variant. Besides parameters and completion, it also overrides createUrl, so
 * the request string comes from this class instead of the parent.
 */
final class BindingLoginActivity$3 extends CttripUIAdvancedListener {
    BindingLoginActivity val$activity;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{10974, 10975, 10976, 10977});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BindingLoginActivity$3(BindingLoginActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public final native String createUrl();

    @Override
    public final native void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus);

    @Override
    public final native CommonParamsBean submitNetParams();
}
