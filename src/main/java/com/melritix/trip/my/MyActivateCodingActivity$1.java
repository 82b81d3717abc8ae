package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * 激活码请求回调
 */
final class MyActivateCodingActivity$1 extends CttripUISeniorListener {
    /**
     * Extends CttripUISeniorListener rather than CttripUIListener. The code and activity passed to
     * the constructor stay with the instance for submitNetParams and onComplete.
     */
    String code;
    MyActivateCodingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15925, 15926, 15927});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final native CommonParamsBean submitNetParams();

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    MyActivateCodingActivity$1(MyActivateCodingActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }


}
