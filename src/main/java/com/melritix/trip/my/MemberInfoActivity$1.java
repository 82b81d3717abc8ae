package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class MemberInfoActivity$1 extends CttripUIListener {
    MemberInfoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9873, 9874, 9875});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MemberInfoActivity$1(MemberInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * response is typed Object; check status and its runtime type before casting.
     */
    @Override
    public final native void onComplete(Object response, NetUtils.NetRequestStatus status);

    /**
     * Builds the parameters sent with this request each time it is submitted.
     */
    @Override
    public final native CommonParamsBean submitNetParams();
}
