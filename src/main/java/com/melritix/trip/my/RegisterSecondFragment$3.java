package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Receives the queryUserInfo request sent by access$4000. onComplete gets the returned data and
 * the NetRequestStatus.
 */
final class RegisterSecondFragment$3 extends CttripUIListener {

    RegisterSecondFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{18105, 18106, 18107});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RegisterSecondFragment$3(RegisterSecondFragment fragment) {
        this.val$a = fragment;
    }

    @Override
    public final native void onComplete(Object data, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
