/*
 * Sends a mobile number to the server and keeps the QueryFraudMemberBean it returns.
 * doQueryFraudMember builds this callback with the mobile. submitNetParams puts that mobile in the
 * request as its only parameter. onComplete stores the answer on the util and then posts
 * MSG_FRAUD_MEMBER through notifyDone.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;
import com.melritix.trip.tk.bean.fillin.QueryFraudMemberBean;

/**
 * Network callback holding the owning util and one string for its onComplete and
 * submitNetParams.
 */
final class OrderFillinUtil$1 extends CttripUIListener {
    String value;
    OrderFillinUtil util;

    static {
        fixHelper.fixfunc(new int[]{17679, 17680, 17681});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinUtil$1(OrderFillinUtil util, String value) {
        this.util = util;
        this.value = value;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // answer yields null when the request failed or the result is another type, so a failed
        // query replaces any earlier answer with null. The bean is stored before notifyDone so the
        // getter already returns it when the message is handled.
        OrderFillinUtil.access$3900(util, OrderFillinUtil.answer(result, status, QueryFraudMemberBean.class));
        util.notifyDone(OrderFillinUtil.MSG_FRAUD_MEMBER, status);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setMobile(value);
        return params;
    }

    @Override
    public final Type getType() {
        return QueryFraudMemberBean.class;
    }
}
