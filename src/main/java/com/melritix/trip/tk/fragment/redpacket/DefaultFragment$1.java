package com.melritix.trip.tk.fragment.redpacket;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class DefaultFragment$1 extends CttripUIListener {

    static {
        // Runs once at class load and passes these ids to fixHelper.fixfunc.
        fixHelper.fixfunc(new int[]{10362, 10363, 10364});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final native void onComplete(Object data, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();

    String password;

    String sign;

    DefaultFragment fragment;

    /**
     * The password and sign are copied in when the listener is created, so later edits to the
     * input do not change this request.
     */
    DefaultFragment$1(DefaultFragment fragment, String password, String sign) {
        this.fragment = fragment;
        this.password = password;
        this.sign = sign;
    }
}
