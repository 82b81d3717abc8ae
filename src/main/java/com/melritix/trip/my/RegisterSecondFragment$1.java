package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * A network listener holding one RegisterSecondFragment. submitNetParams builds the request
 * parameters, and onComplete gets the returned data and status.
 */
final class RegisterSecondFragment$1 extends CttripUIListener {

    RegisterSecondFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{17751, 17752, 17753});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RegisterSecondFragment$1(RegisterSecondFragment fragment) {
        this.val$a = fragment;
    }

    @Override
    public final native void onComplete(Object data, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
