package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * The back reference is a PreSaleLoader; submitNetParams and onComplete are native.
 */
final class PreSaleQueryListener extends CttripUIListener {
    String orderTime;

    /**
     * 向上引用,回调时使用到其成员
     */
    PreSaleLoader loader;

    static {
        fixHelper.fixfunc(new int[]{10751, 10752, 10753});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * orderTime is stored as given, with no check for null or empty.
     */
    PreSaleQueryListener(PreSaleLoader loader, String orderTime) {
        this.loader = loader;
        this.orderTime = orderTime;
    }

    @Override
    public final native void onComplete(Object response, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
