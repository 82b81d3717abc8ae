/*
 * Checks for existing orders at the given stations. doGetExistOrder passes a query flag and
 * comma-separated station map ids, and submitNetParams sends both. onComplete keeps the
 * ExistOrderStatusBean on the util, null on failure, before posting MSG_EXIST_ORDER.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;
import com.melritix.trip.tk.bean.fillin.ExistOrderStatusBean;

final class OrderFillinUtil$15 extends CttripUIListener {
    int type;
    String value;
    OrderFillinUtil util;

    static {
        fixHelper.fixfunc(new int[]{11218, 11219, 11220});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinUtil$15(OrderFillinUtil util, int type, String value) {
        this.util = util;
        this.type = type;
        this.value = value;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        OrderFillinUtil.access$3500(util, OrderFillinUtil.answer(result, status, ExistOrderStatusBean.class));
        util.notifyDone(OrderFillinUtil.MSG_EXIST_ORDER, status);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // The int flag goes as text: 1 becomes "1" and -1 becomes "-1", the two values
        // doGetExistOrder documents.
        params.setQueryFlag(String.valueOf(type));
        // value is sent unchanged, already comma separated by the caller.
        params.setStationMapIds(value);
        return params;
    }

    @Override
    public final Type getType() {
        return ExistOrderStatusBean.class;
    }
}
