/*
 * Loads the home banner pictures and passes them to setBanners; the answer is one of the six
 * counted reload requests.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.AdsBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;

final class BusTicketActivity$9 extends CttripUIListener {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18304, 18305, 18306});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$9(BusTicketActivity instance) {
        activity = instance;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        AdsBean bean = (AdsBean) result;
        // The detail list is passed as is; setBanners treats a null or empty list as no banner and
        // clears the tap target.
        if (status == NetUtils.NetRequestStatus.SUCCESS && "0".equals(bean.getResult())) {
            BusTicketActivity.access$3900(activity, bean.getDetail());
        }
        // Counted down on every outcome, failure included.
        BusTicketActivity.access$3800(activity);
    }


    /**
     * The pictures of the home banner (place "1").
     */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setFocusLocation("1");
        return params;
    }

    @Override
    public final Type getType() {
        return AdsBean.class;
    }
}
