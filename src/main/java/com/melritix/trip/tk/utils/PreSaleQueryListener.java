package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * The back reference is a PreSaleLoader (bookFormula).
 */
final class PreSaleQueryListener extends CttripUIListener {
    String startCityId;

    /**
     * 向上引用,回调时使用到其成员
     */
    PreSaleLoader loader;

    static {
        fixHelper.fixfunc(new int[]{10751, 10752, 10753});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * startCityId is stored as given, with no check for null or empty.
     */
    PreSaleQueryListener(PreSaleLoader loader, String startCityId) {
        this.loader = loader;
        this.startCityId = startCityId;
    }

    /**
     * The period lands in preSale and preSaleAlt; MSG_DONE_THIRD, or MSG_NET_ERROR for a failed
     * request.
     */
    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        PreSaleBean preSale = LineOrderLoader.toBean(response, PreSaleBean.class);
        if (status != NetUtils.NetRequestStatus.SUCCESS || preSale == null) {
            PreSaleLoader.access$3000(loader).sendEmptyMessage(HandlerCASE.MSG_NET_ERROR);
            return;
        }
        PreSaleLoader.access$3300(loader, preSale);
        loader.preSaleAlt = preSale;
        PreSaleLoader.access$3000(loader).sendEmptyMessage(HandlerCASE.MSG_DONE_THIRD);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // the caller's start city: bookFormula answers that city's sale period
        CommonParamsBean params = new CommonParamsBean();
        params.setStartCityId(startCityId);
        return params;
    }
}
