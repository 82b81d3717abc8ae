package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

public final class OrderAction$1 extends CttripUIListener {

    String orderNo;
    
    OrderAction action;

    static {
        fixHelper.fixfunc(new int[]{18820, 18821, 18822});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    /**
     * Stores the order number as passed; the String cannot change later, even if the action's own
     * orderNo is reassigned.
     */
    public OrderAction$1(OrderAction action, final String orderNo) {
        
        this.orderNo = orderNo;
        this.action = action;
    }

    @Override
    public final native CommonParamsBean submitNetParams();
    
    /**
     * Declared native; the name and signature must match the native implementation, or the call
     * throws UnsatisfiedLinkError.
     */
    @Override
    public final native void onComplete(final Object result, final NetUtils.NetRequestStatus status);
}
