package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.BookFormulateReserveBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.utils.JsonParseBaseUtil;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * 预售
 */
public final class PreSaleLoader extends JsonParseBaseUtil {

    private Handler handler;

    /**
     * Private, and no accessor below exposes it.
     */
    private Context context;

    public PreSaleBean preSale;
    public PreSaleBean preSaleAlt;
    public BookFormulateReserveBean reserveInfo;

    static {
        // Runs once when the class is initialised, before any method below.
        fixHelper.fixfunc(new int[]{12891, 12892, 12893});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PreSaleLoader(Context context, Handler handler) {
        super();
        this.context = context;
        this.handler = handler;
    }

    /**
     * Gives code outside the class access to the private handler.
     */
    static Handler access$3000(PreSaleLoader loader) {
        return loader.handler;
    }

    static BookFormulateReserveBean access$3200(PreSaleLoader loader, BookFormulateReserveBean value) {
        loader.reserveInfo = value;
        return value;
    }

    static PreSaleBean access$3300(PreSaleLoader loader, PreSaleBean value) {
        loader.preSale = value;
        return value;
    }

    /**
     * The sale period (bookFormula) of the given start city; the answer lands in preSale.
     */
    public final void requestPreSale(String startCityId) {
        CttripNetExcutor.executor(context, CommonRequestConstants.GETPRESALE, new PreSaleQueryListener(this, startCityId));
    }

    /**
     * Unlike the other request method, this one returns a boolean: false when the route has no
     * city ids to ask about (nothing is sent), true when the reservation period
     * (bookFormulatReserve) was asked for.
     */
    public final boolean requestReserve(CityBean fromCity, CityBean toCity, boolean checkRoute) {
        if (fromCity == null || toCity == null || fromCity.getCityId() == null || toCity.getCityId() == null) {
            return false;
        }
        CttripNetExcutor.executor(context, CommonRequestConstants.GETRESERVATION,
                new RouteCheckListener(this, fromCity, toCity, checkRoute));
        return true;
    }

}
