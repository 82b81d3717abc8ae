package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Same fields as RefundHelper$4, the helper and an orderNo, yet a separate class, so its native
 * methods can form a different request for the same order.
 */
public final class RefundHelper$6 extends CttripUIListener {
    String orderNo;

    RefundHelper helper;

    static {
        fixHelper.fixfunc(new int[]{13370, 13371, 13372});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RefundHelper$6(RefundHelper helper, String orderNo) {
        this.helper = helper;
        this.orderNo = orderNo;
    }

    @Override
    public final native void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode);

    @Override
    public final native CommonParamsBean submitNetParams();
}
