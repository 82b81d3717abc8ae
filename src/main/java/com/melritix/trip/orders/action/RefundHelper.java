package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.orders.bean.RefundFeeBean;
import com.melritix.trip.orders.bean.RefundFeeNoticeBean;
import com.melritix.trip.orders.bean.RefundNoticeBean;
import com.melritix.trip.orders.bean.RefundReasonBean;
import com.melritix.trip.orders.bean.RefundTicketBean;
import com.melritix.trip.orders.bean.refunddetail.RefundDetailBean;
import com.melritix.trip.utils.JsonParseBaseUtil;

/**
 * 退款帮助类
 * 
 */
public final class RefundHelper extends JsonParseBaseUtil {
    private Handler handler;

    public Context context;

    /**
     * Each bean starts null. Because the class is final, protected only widens access to this
     * package.
     */
    protected RefundReasonBean refundReason;

    protected RefundFeeBean refundFee;

    protected RefundNoticeBean refundNotice;

    protected RefundTicketBean refundTicket;

    protected RefundDetailBean refundDetail;

    protected RefundFeeNoticeBean refundFeeNotice;

    static {
        fixHelper.fixfunc(new int[]{13951, 13952, 13953, 13954, 13955, 13956, 13957, 13958, 13959});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These accessors let the RefundHelper$ listener classes reach the private handler and the
     * context.
     */
    static Context access$3000(RefundHelper helper) {
        return helper.context;
    }

    static Handler access$3200(RefundHelper helper) {
        return helper.handler;
    }

    public final native RefundReasonBean getRefundReason();

    public final native RefundFeeBean getRefundFee();

    public final native RefundNoticeBean getRefundNotice();

    public final native RefundTicketBean getRefundTicket();

    public final native RefundDetailBean getRefundDetail();

    public final native RefundFeeNoticeBean getRefundFeeNotice();

    public final native void requestRefund(OrderDetailBean.Detail detail, String refundTimes);

    /**
     * Takes the reason, remark and phone as passed. RefundHelper$1 has matching fields for the
     * detail and these three values.
     */
    public final native void requestRefundWithReason(OrderDetailBean.Detail detail, String reason, String remark, String phone);

    public RefundHelper(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }
}
