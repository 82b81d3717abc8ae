/*
 * Handles the sale-period request that onCreate sends with GETPRESALE. The list of return lines is
 * built only on its success path, and submitNetParams supplies the return start city and date.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.tk.utils.LineOrderLoader;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LinesSearchBackResultActivity$2 extends CttripUIListener {
    LinesSearchBackResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{18068, 18069, 18070});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$2(LinesSearchBackResultActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        PreSaleBean preSale = LineOrderLoader.toBean(result, PreSaleBean.class);
        // A status other than SUCCESS, or a body that LineOrderLoader cannot turn into a
        // PreSaleBean, shows the status note and leaves the page without a list.
        if (status != NetUtils.NetRequestStatus.SUCCESS || preSale == null) {
            this$0.tip(status.getNote());
            return;
        }
        // "000062": the period is known even so
        if (!"0".equals(preSale.getResult()) && !"000062".equals(preSale.getResult())) {
            this$0.tip(preSale.getResultNote());
            return;
        }
        // The bean is stored before access$5300 runs, because that method reads preSaleBean's
        // maxSellDay and passes the bean to the fragment.
        LinesSearchBackResultActivity.access$3200(this$0, preSale);
        LinesSearchBackResultActivity.access$5300(this$0);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // The sale period from the start city of the return leg
        CommonParamsBean params = new CommonParamsBean();
        // onCreate sets startCity and returnDate from the intent before it sends this request.
        params.setStartCityId(LinesSearchBackResultActivity.access$5200(this$0).getCityId());
        params.setPlanDate(this$0.returnDate);
        return params;
    }
}
