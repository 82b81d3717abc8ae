package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network callback for the activity. submitNetParams returns the request parameters, and
 * onComplete receives the result object with its NetRequestStatus.
 */
final class AboutUsActivity$5 extends CttripUIListener {
    AboutUsActivity val$activity;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{21346, 21347, 21348});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AboutUsActivity$5(AboutUsActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public final native void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus);

    @Override
    public final native CommonParamsBean submitNetParams();
}
