/*
 * Handles the refund-detail query for MyAccountRefundRecordDetailActivity. submitNetParams sends
 * the screen's request id as retBankId, and the answer is parsed into RefundRecordDetailListBean.
 * onComplete fills the screen's adapter and opens every group. The screen's private flag, empty
 * text and adapter are reached through its static access methods.
 */
package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.my.bonusaccount.refund.bean.RefundRecordDetailListBean;
import java.lang.reflect.Type;

final class MyAccountRefundRecordDetailActivity$1 extends CttripUIListener {
    MyAccountRefundRecordDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{11051, 11052, 11053});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAccountRefundRecordDetailActivity$1(MyAccountRefundRecordDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onComplete(Object data, NetUtils.NetRequestStatus status) {
        // Cleared before the isOver check, so the flag is reset even when the screen has gone.
        MyAccountRefundRecordDetailActivity.access$3000(activity).set(false);
        if (activity.isOver()) {
            return;
        }
        // Any status other than SUCCESS gives a null bean, and the status's note is shown; a bean
        // counts only with result "0".
        RefundRecordDetailListBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (RefundRecordDetailListBean) data : null;
        if (bean == null || !"0".equals(bean.getResult())) {
            activity.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        // A null detail or an empty list shows the empty text loaded in the screen's onCreate.
        if (bean.getDetail() == null || bean.getDetail().getList().isEmpty()) {
            activity.tip(MyAccountRefundRecordDetailActivity.access$3200(activity));
            return;
        }
        MyAccountRefundRecordDetailActivity.access$3300(activity).setItems(bean.getDetail().getList());
        // Must follow setItems, because expandAll loops over the adapter's group count.
        activity.expandAll();
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setRetBankId(activity.requestId());
        return params;
    }

    @Override
    public final Type getType() {
        return RefundRecordDetailListBean.class;
    }
}
