package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class OrderFillinActivity$17 extends CttripUISeniorListener {
    OrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{21638, 21639, 21640});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Supplies request parameters and receives the completion for the activity given here; that
     * reference keeps the activity reachable while the listener is held.
     */
    OrderFillinActivity$17(OrderFillinActivity orderFillinActivity) {
        this.activity = orderFillinActivity;
    }

    @Override
    public final native void onComplete(Object obj, NetUtils.NetRequestStatus netRequestStatus);

    @Override
    public final native CommonParamsBean submitNetParams();
}
