/*
 * Asks the server to send a confirmation code to a mobile for the free insurance.
 * doSendFreePremium passes the mobile, which is the request's only parameter. onComplete stores
 * the FreePremiumBean and posts MSG_FREE_PREMIUM.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;
import com.melritix.trip.tk.bean.fillin.FreePremiumBean;

/**
 * Network callback holding the owning util and one string for its callbacks.
 */
final class OrderFillinUtil$9 extends CttripUIListener {
    String value;
    OrderFillinUtil util;

    static {
        fixHelper.fixfunc(new int[]{18112, 18113, 18114});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinUtil$9(OrderFillinUtil util, String value) {
        this.util = util;
        this.value = value;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // Uses the same field and message as $8, so a later $8 answer replaces this one, and a
        // failure stores null.
        OrderFillinUtil.access$3700(util, OrderFillinUtil.answer(result, status, FreePremiumBean.class));
        util.notifyDone(OrderFillinUtil.MSG_FREE_PREMIUM, status);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setMobile(value);
        return params;
    }

    @Override
    public final Type getType() {
        return FreePremiumBean.class;
    }
}
