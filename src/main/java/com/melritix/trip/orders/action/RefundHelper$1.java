package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Holds every value for a refund-with-reason request. The three String constructor arguments share
 * a type, so shifting them compiles but mixes reason, remark and phone.
 */
final class RefundHelper$1 extends CttripUIListener {
    OrderDetailBean.Detail detail;
    String reason;
    String remark;
    String phone;
    RefundHelper helper;

    static {
        fixHelper.fixfunc(new int[]{13908, 13909, 13910});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RefundHelper$1(RefundHelper helper, OrderDetailBean.Detail detail, String reason, String remark, String phone) {
        this.helper = helper;
        this.detail = detail;
        this.reason = reason;
        this.remark = remark;
        this.phone = phone;
    }

    @Override
    public final native void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode);

    @Override
    public final native CommonParamsBean submitNetParams();
}
