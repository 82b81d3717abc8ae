package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class OrderAction$2 extends CttripUIListener {

    String reason;
    
    OrderDetailBean.Detail detail;
    
    OrderAction action;

    static {
        fixHelper.fixfunc(new int[]{18351, 18352, 18353});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Only references are kept, so changes made to the detail object after construction are seen
     * by this listener.
     */
    OrderAction$2(OrderAction action, final OrderDetailBean.Detail detail, final String reason) {
      
        this.detail = detail;
        this.reason = reason;
        this.action = action;
    }

    @Override
    public final native CommonParamsBean submitNetParams();
    
    /**
     * Declared native; changing this signature without the native side breaks the call at run
     * time.
     */
    @Override
    public final native void onComplete(final Object result, final NetUtils.NetRequestStatus status);
}
