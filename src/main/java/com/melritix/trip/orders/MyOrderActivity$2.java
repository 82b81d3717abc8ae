package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network callback for one order-type load. The type is set only by the constructor here, so a
 * load for another type needs a new instance.
 */
final class MyOrderActivity$2 extends CttripUIListener {
    String type;

    MyOrderActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13914, 13915, 13916});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderActivity$2(MyOrderActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final native void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode);

    @Override
    public final native CommonParamsBean submitNetParams();
}
