/*
 * Handles the resend-SMS request that the activity's sendSms starts when the od_sms_resend button
 * is clicked. submitNetParams sends the loaded order's id. onComplete tips the status note on
 * network failure and the server note for any result other than "0". On success it shows a
 * one-button dialog naming the contact phone, then reloads the order.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class MyOrderDetailActivity$10 extends CttripUISeniorListener { MyOrderDetailActivity activity;

 @Override
 public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
     if (status != NetUtils.NetRequestStatus.SUCCESS) {
         activity.tip(status.getNote());
         return;
     }
     BaseResponseBean response = (BaseResponseBean) result;
     if (!"0".equals(response.getResult())) {
         activity.tip(response.getResultNote());
         return;
     }
     // Reads the contact number from the loaded detail, so showOrder must have stored a detail
     // first.
     String mobile = activity.getOrderDetail().getOrderVoMap().getReceUserContact();
     activity.showChooseSingleDialog(activity.getString(R.string.order_sms_sent, mobile),
             activity.getString(R.string.order_sms_ok), null, true);
     activity.reload();
 }
 @Override
 public final CommonParamsBean submitNetParams() {
     CommonParamsBean params = new CommonParamsBean();
     params.setOrderId(activity.getOrderDetail().getOrderVoMap().getOrderId());
     return params;
 }
MyOrderDetailActivity$10(MyOrderDetailActivity activity)
    {
        this.activity = activity;
    }
   static {
	   fixHelper.fixfunc(new int[]{14558, 14559, 14560});
	   if (Build.VERSION.SDK_INT <= 0) {
		   Exists0.class.toString();
	   }
   }

    @Override
    public final Type getType() {
        // onComplete casts the result to this class, so the two must change together.
        return BaseResponseBean.class;
    }
}
