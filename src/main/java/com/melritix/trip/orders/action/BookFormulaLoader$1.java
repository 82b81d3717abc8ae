/*
 * First step of a four-request chain that books an order's route again. It fetches the order
 * detail for loader.orderId and, on success, starts the city lookup in BookFormulaLoader$2 with
 * the parsed bean. Any failure ends the chain with a tip on the loader's activity, showing either
 * the network status note or the server's result note.
 */
package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

public final class BookFormulaLoader$1 extends CttripUIListener {
    BookFormulaLoader loader;

    static {
        fixHelper.fixfunc(new int[]{22645, 22646, 22647});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BookFormulaLoader$1(BookFormulaLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode) {
        if (statusCode != NetUtils.NetRequestStatus.SUCCESS) {
            loader.activity.tip(statusCode.getNote());
            return;
        }
        OrderDetailBean bean = (OrderDetailBean) apiResponse;
        // Success means result "0" and a non-null detail; the later steps read the detail's
        // request data from this bean.
        if (!"0".equals(bean.getResult()) || bean.getDetail() == null) {
            loader.activity.tip(bean.getResultNote());
            return;
        }
        // 出发城市的信息
        CttripNetExcutor.executor(loader.activity, "getCityInfo", new BookFormulaLoader$2(loader, bean));
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setOrderId(loader.orderId);
        return params;
    }

    @Override
    public final Type getType() {
        return OrderDetailBean.class;
    }
}
