package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Another network callback for the same fragment, with the same shape. It builds its own
 * parameters and handles its own result and status.
 */
final class MemberModifyPhoneSecondFragment$2 extends CttripUIListener {
    MemberModifyPhoneSecondFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{15241, 15242, 15243});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final native CommonParamsBean submitNetParams();

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    MemberModifyPhoneSecondFragment$2(MemberModifyPhoneSecondFragment fragment) {
        this.fragment = fragment;
    }
}
