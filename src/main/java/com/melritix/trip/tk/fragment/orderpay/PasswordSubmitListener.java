package com.melritix.trip.tk.fragment.orderpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * submitNetParams supplies the request parameters, and onComplete receives the result with its
 * NetRequestStatus. responseBean is typed Object, so any use of it needs a cast.
 */
final class PasswordSubmitListener extends CttripUISeniorListener {

    EntryPayPwdFragment fragment;

    // registers this class's native methods with fixHelper
    static {
        fixHelper.fixfunc(new int[]{16371, 16372, 16373});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PasswordSubmitListener(EntryPayPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native CommonParamsBean submitNetParams();

    @Override
    public final native void onComplete(Object responseBean, NetUtils.NetRequestStatus status);

}
