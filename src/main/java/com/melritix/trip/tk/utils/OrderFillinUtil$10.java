package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network callback holding only a line item and the owning util.
 */
final class OrderFillinUtil$10 extends CttripUIListener {
    LineItemBean lineItemBean;
    OrderFillinUtil util;

    static {
        fixHelper.fixfunc(new int[]{11874, 11875, 11876});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Same fields and constructor as $6 and $7; only the native callbacks differ.
     */
    OrderFillinUtil$10(OrderFillinUtil util, LineItemBean lineItemBean) {
        this.util = util;
        this.lineItemBean = lineItemBean;
    }

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
