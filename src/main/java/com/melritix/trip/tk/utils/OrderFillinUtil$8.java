package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network callback with four strings; its constructor matches doGiveFreePremium in types and
 * order.
 */
final class OrderFillinUtil$8 extends CttripUIListener {
    String firstValue;
    String secondValue;
    String thirdValue;
    String fourthValue;
    OrderFillinUtil util;

    static {
        fixHelper.fixfunc(new int[]{18159, 18160, 18161});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * All four values are Strings, so a swapped argument compiles silently.
     */
    OrderFillinUtil$8(OrderFillinUtil util, String firstValue, String secondValue, String thirdValue, String fourthValue) {
        this.util = util;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
