package com.melritix.trip.tk.fragment.redpacket;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class BindMobileAndPayPwdFragment$4 extends CttripUIListener {

    static {
        // Runs once at class load and passes these ids to fixHelper.fixfunc.
        fixHelper.fixfunc(new int[]{18998, 18999, 19000});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Receives the request result together with its status; submitNetParams supplies that
     * request's parameters.
     */
    @Override
    public final native void onComplete(Object data, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();

    BindMobileAndPayPwdFragment fragment;

    BindMobileAndPayPwdFragment$4(BindMobileAndPayPwdFragment fragment) {
        this.fragment = fragment;
    }
}
