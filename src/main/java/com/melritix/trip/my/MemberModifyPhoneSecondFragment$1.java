package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network callback for the fragment. submitNetParams supplies the request parameters, and
 * onComplete receives the result together with its request status.
 */
final class MemberModifyPhoneSecondFragment$1 extends CttripUIListener {
    MemberModifyPhoneSecondFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{15184, 15185, 15186});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final native CommonParamsBean submitNetParams();

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    MemberModifyPhoneSecondFragment$1(MemberModifyPhoneSecondFragment fragment) {
        this.fragment = fragment;
    }
}
