package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Takes an OrderSubmitLoader as its back reference; submitNetParams and onComplete are native.
 */
final class PayInfoListener extends CttripUIListener {
    String orderId;

    /**
     * 向上引用,回调时使用到其成员
     */
    OrderSubmitLoader loader;

    static {
        fixHelper.fixfunc(new int[]{19303, 19304, 19305});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * orderId is stored as given, with no check for null or empty.
     */
    PayInfoListener(OrderSubmitLoader loader, String orderId) {
        this.loader = loader;
        this.orderId = orderId;
    }

    @Override
    public final native void onComplete(Object response, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
