package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * A second network listener for the same fragment, separate from RegisterSecondFragment$1, with
 * its own parameters and completion handling.
 */
final class RegisterSecondFragment$2 extends CttripUIListener {

    RegisterSecondFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{18151, 18152, 18153});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RegisterSecondFragment$2(RegisterSecondFragment fragment) {
        this.val$a = fragment;
    }

    @Override
    public final native void onComplete(Object data, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
