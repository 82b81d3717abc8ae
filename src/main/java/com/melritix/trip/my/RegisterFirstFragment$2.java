package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * A network listener for one fragment. submitNetParams supplies the request parameters, and
 * onComplete receives the returned data and its status.
 */
final class RegisterFirstFragment$2 extends CttripUIListener {

    RegisterFirstFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{20398, 20399, 20400});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RegisterFirstFragment$2(RegisterFirstFragment fragment) {
        this.val$a = fragment;
    }

    @Override
    public final native void onComplete(Object data, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
