package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.CityRefreshBean;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Created by BookFormulaLoader.access$3000 for the "bookFormula" request. It keeps the order id,
 * the order detail and the city refresh bean together, so one callback holds all of them.
 */
final class BookFormulaLoader$3 extends CttripUIListener {
    String orderId;

    BookFormulaLoader loader;

    OrderDetailBean orderDetail;

    CityRefreshBean cityRefresh;

    static {
        fixHelper.fixfunc(new int[]{22571, 22572, 22573});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

     BookFormulaLoader$3(BookFormulaLoader loader, String orderId, OrderDetailBean orderDetail,
            CityRefreshBean cityRefresh) {
        this.loader = loader;
        this.orderId = orderId;
        this.orderDetail = orderDetail;
        this.cityRefresh = cityRefresh;
    }

    @Override
    public final native void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode);

    @Override
    public final native CommonParamsBean submitNetParams();
}
