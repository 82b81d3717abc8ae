package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Its only state is the helper, so anything order-specific has to come through RefundHelper's
 * fields and access$ methods.
 */
public final class RefundHelper$2 extends CttripUIListener {
    RefundHelper helper;

    static {
        fixHelper.fixfunc(new int[]{13839, 13840, 13841});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RefundHelper$2(RefundHelper helper) {
        this.helper = helper;
    }

    @Override
    public final native void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode);

    @Override
    public final native CommonParamsBean submitNetParams();
}
