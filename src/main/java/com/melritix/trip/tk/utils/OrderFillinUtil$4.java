package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network callback holding a city, a line item and two strings for its native callbacks.
 */
final class OrderFillinUtil$4 extends CttripUIListener {
    CityBean cityBean;
    String firstValue;
    LineItemBean lineItemBean;
    String secondValue;
    OrderFillinUtil util;

    static {
        fixHelper.fixfunc(new int[]{17915, 17916, 17917});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Mind the order: firstValue sits between cityBean and lineItemBean. The two Strings can be
     * swapped without a compile error.
     */
    OrderFillinUtil$4(OrderFillinUtil util, CityBean cityBean, String firstValue, LineItemBean lineItemBean, String secondValue) {
        this.util = util;
        this.cityBean = cityBean;
        this.firstValue = firstValue;
        this.lineItemBean = lineItemBean;
        this.secondValue = secondValue;
    }

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
