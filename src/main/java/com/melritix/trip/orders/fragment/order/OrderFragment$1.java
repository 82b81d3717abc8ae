package com.melritix.trip.orders.fragment.order;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class OrderFragment$1 extends CttripUIListener {
    // The native bodies are supplied through fixHelper; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{14494, 14495, 14496});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    OrderFragment fragment;
    OrderFragment$1(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native CommonParamsBean submitNetParams ();

    @Override
    public final native void onComplete (Object result, NetUtils.NetRequestStatus status);
}
