/*
 * Runs refund requests for one screen and keeps the latest good reply of each kind in its own
 * field, readable through the getters. Each request is a separate callback class, $1 to $6, that
 * writes its field and then posts its own MSG_* code to the handler given at construction.
 * Failures post MSG_FAIL, or MSG_FAIL_SECOND for the refund submission. requestRefund and
 * requestRefundWithReason start two of these requests; the other callbacks are built with this
 * helper as their first argument.
 */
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
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * 退款帮助类
 * 
 */
public final class RefundHelper extends JsonParseBaseUtil {
    /**
     * Target of every callback's message; read by the callbacks through access$3200.
     */
    private Handler handler;

    public Context context;

    /**
     * Each reply field stays null until its request succeeds and is replaced by every later
     * success; a failure leaves the old value.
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

    static Context access$3000(RefundHelper helper) {
        return helper.context;
    }

    static Handler access$3200(RefundHelper helper) {
        return helper.handler;
    }

    /**
     * The getters return what the last successful reply left, or null; the matching MSG_* message
     * is the sign that a value is fresh.
     */
    public final RefundReasonBean getRefundReason() {
        return refundReason;
    }

    public final RefundFeeBean getRefundFee() {
        return refundFee;
    }

    public final RefundNoticeBean getRefundNotice() {
        return refundNotice;
    }

    public final RefundTicketBean getRefundTicket() {
        return refundTicket;
    }

    public final RefundDetailBean getRefundDetail() {
        return refundDetail;
    }

    public final RefundFeeNoticeBean getRefundFeeNotice() {
        return refundFeeNotice;
    }

    /**
     * The result arrives as MSG_DONE_SECOND with a RefundFeeBean, or as MSG_FAIL.
     */
    public final void requestRefund(OrderDetailBean.Detail detail, String refundTimes) {
        // 所选车票（refundTimes：车票明细id，逗号分隔）的退款金额和手续费
        CttripNetExcutor.executor(context, CommonRequestConstants.REFUND_FEE, new RefundHelper$3(this, detail, refundTimes));
    }

    /**
     * The result arrives as MSG_DONE_THIRD with a RefundTicketBean, or as MSG_FAIL_SECOND.
     */
    public final void requestRefundWithReason(OrderDetailBean.Detail detail, String reason, String remark, String phone) {
        // reason：退票原因id，remark：车票明细id，phone：退款去向
        CttripNetExcutor.executor(context, CommonRequestConstants.REFUND_ACTION, new RefundHelper$1(this, detail, reason, remark, phone));
    }

    public RefundHelper(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }
}
