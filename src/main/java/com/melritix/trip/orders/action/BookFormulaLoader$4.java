package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Holds both cities, the presale bean and the order detail. The two CityBean constructor arguments
 * share a type, so passing them swapped still compiles but exchanges fromCity and toCity.
 */
final class BookFormulaLoader$4 extends CttripUIListener {
    CityBean fromCity;

    CityBean toCity;

    PreSaleBean preSale;

    OrderDetailBean orderDetail;

    BookFormulaLoader loader;

    static {
        fixHelper.fixfunc(new int[]{22885, 22886, 22887});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BookFormulaLoader$4(BookFormulaLoader loader, CityBean fromCity, CityBean toCity, PreSaleBean preSale,
            OrderDetailBean orderDetail) {
        this.loader = loader;
        this.fromCity = fromCity;
        this.toCity = toCity;
        this.preSale = preSale;
        this.orderDetail = orderDetail;
    }

    @Override
    public final native void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode);

    @Override
    public final native CommonParamsBean submitNetParams();
}
