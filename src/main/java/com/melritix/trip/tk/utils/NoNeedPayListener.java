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
final class NoNeedPayListener extends CttripUIListener {
    String orderId;
    String type;

    /**
     * 向上引用,回调时使用到其成员
     */
    OrderSubmitLoader loader;

    static {
        fixHelper.fixfunc(new int[]{19409, 19410, 19411});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Same order as OrderSubmitLoader.a(orderId, type); both strings are stored unchecked.
     */
    NoNeedPayListener(OrderSubmitLoader loader, String orderId, String type) {
        this.loader = loader;
        this.orderId = orderId;
        this.type = type;
    }

    @Override
    public final native void onComplete(Object response, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
