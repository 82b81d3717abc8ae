/*
 * Handler that receives PreSaleLoader's result for the date screen. It is bound to the looper of
 * the thread that constructs it, which is onCreate's main thread. On MSG_DONE_THIRD it keeps the
 * loader's preSale answer only when its result is "0", then builds the month grids. On a network
 * error it shows the error note and builds the grids anyway, with whatever preSaleBean already
 * held.
 */
package com.melritix.hotel.detail;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.tools.NetUtils;

final class HotelSelectDateActivity$2 extends Handler {
    HotelSelectDateActivity activity;

    static {
        fixHelper.fixfunc(new int[]{21856, 21857});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelSelectDateActivity$2(HotelSelectDateActivity activity) {
        this.activity = activity;
    }

    /**
     * The pre-sale answer (today by the server, holidays), then the month grids; without it the
     * grids show by the device's day.
     */
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCASE.MSG_DONE_THIRD:
                PreSaleBean preSale = HotelSelectDateActivity.access$3300(activity).preSale;
                // A missing answer or any result other than "0" leaves preSaleBean as it was, yet
                // the grids still appear.
                if (preSale != null && "0".equals(preSale.getResult())) {
                    HotelSelectDateActivity.access$3000(activity, preSale);
                }
                HotelSelectDateActivity.access$3400(activity);
                break;
            case HandlerCASE.MSG_NET_ERROR:
                activity.tip(NetUtils.NetRequestStatus.NET_ERROR.getNote());
                HotelSelectDateActivity.access$3400(activity);
                break;
            // Other message codes are ignored, so the loading area stays up.
            default:
                break;
        }
    }

}
