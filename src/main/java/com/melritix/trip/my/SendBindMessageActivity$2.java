package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * A network listener kept with its activity. submitNetParams provides the request parameters, and
 * onComplete takes the returned data with its NetRequestStatus.
 */
final class SendBindMessageActivity$2 extends CttripUIListener {

    SendBindMessageActivity val$a;

    static {
        fixHelper.fixfunc(new int[]{15010, 15011, 15012});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SendBindMessageActivity$2(SendBindMessageActivity activity) {
        this.val$a = activity;
    }

    @Override
    public final native void onComplete(Object data, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
