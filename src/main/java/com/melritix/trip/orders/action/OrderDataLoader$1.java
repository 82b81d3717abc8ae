package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Callback for one request about orderNo. The loader reference gives onComplete the loader's
 * private handler and beans through its access$ methods.
 */
public final class OrderDataLoader$1 extends CttripUIListener {
    String orderNo;

    OrderDataLoader loader;

    static {
        fixHelper.fixfunc(new int[]{13948, 13949, 13950});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public OrderDataLoader$1(OrderDataLoader loader, String orderNo) {
        this.loader = loader;
        this.orderNo = orderNo;
    }

    @Override
    public final native void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode);

    @Override
    public final native CommonParamsBean submitNetParams();
}
