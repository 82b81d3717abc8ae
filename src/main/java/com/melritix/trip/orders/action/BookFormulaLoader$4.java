/*
 * Last step of the booking chain: it sends the start and end city ids. When onComplete is called
 * it opens LinesSearchResultActivity for a single trip, passing both cities, the presale data and
 * a travel date. The reply is parsed as BaseResponseBean, but neither its content nor its status
 * is read.
 */
package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.tk.activity.LinesSearchResultActivity;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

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
    public final void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode) {
        // 再次购买：同一线路的班次列表，乘车日在预售期内就用原来的日子
        String day = orderDetail.getDetail().getRequestDetail().getStartDate();
        String today = preSale.getDetail().getCurrentDay();
        // Strings compare by character, so this range check follows date order only when both
        // sides use the same zero-padded format. A null date, or one before today or after the
        // last sellable day, becomes today.
        if (day == null || day.compareTo(today) < 0 || day.compareTo(preSale.getDetail().getMaxSellDay()) > 0) {
            day = today;
        }
        // Started from the activity the loader was built with.
        Intent intent = new Intent(loader.activity, LinesSearchResultActivity.class);
        intent.putExtra(LinesSearchResultActivity.START_CITY_EXTRA, fromCity);
        intent.putExtra(LinesSearchResultActivity.END_CITY_EXTRA, toCity);
        intent.putExtra(LinesSearchResultActivity.DRIVE_DATE_EXTRA, day);
        intent.putExtra(LinesSearchResultActivity.PRESALE_EXTRA, preSale);
        intent.putExtra(LinesSearchResultActivity.LINETYPE_KEY, LinesSearchResultActivity.SINGLE);
        loader.activity.startActivity(intent);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // Both ids come from the CityBeans built in step three.
        params.setStartCityId(fromCity.getCityId());
        params.setEndCityId(toCity.getCityId());
        return params;
    }

    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }
}
