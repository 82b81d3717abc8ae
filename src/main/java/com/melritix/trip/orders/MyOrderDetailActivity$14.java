/*
 * Requests the refund fee notice for the loaded order and shows its refund model remark in an
 * acknowledge dialog. submitNetParams sends only the order id. A network failure tips the status
 * note. A reply whose result is not "0", or that has no detail, is dropped with no message;
 * MyOrderDetailActivity$3 instead tips the server note in that case.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.RefundFeeNoticeBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class MyOrderDetailActivity$14 extends CttripUIListener { MyOrderDetailActivity activity;

 @Override
 public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
     if (status != NetUtils.NetRequestStatus.SUCCESS) {
         activity.tip(status.getNote());
         return;
     }
     RefundFeeNoticeBean notice = (RefundFeeNoticeBean) result;
     if ("0".equals(notice.getResult()) && notice.getDetail() != null) {
         activity.showIKnowDialog(notice.getDetail().getRefundModelRemark());
     }
 }
 @Override
 public final CommonParamsBean submitNetParams() {
     CommonParamsBean params = new CommonParamsBean();
     params.setOrderId(activity.getOrderDetail().getOrderVoMap().getOrderId());
     return params;
 }
MyOrderDetailActivity$14(MyOrderDetailActivity activity)
    {
        this.activity = activity;
    }
    static {
    	fixHelper.fixfunc(new int[]{14399, 14400, 14401});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }

    @Override
    public final Type getType() {
        // onComplete casts the result to RefundFeeNoticeBean, so both must change together.
        return RefundFeeNoticeBean.class;
    }
}
