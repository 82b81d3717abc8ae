/*
 * Fetches how long an unpaid order may still be paid for; showOrder sends this request whenever
 * the order status is UNPAID. A network failure is ignored without any message. If the result is
 * not "0", the detail is missing, or lastTime is not numeric, the server note replaces the
 * countdown text. Otherwise lastTime is read as seconds and a MyOrderDetailActivity$12$1 countdown
 * starts.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.OrderCheckBean;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class MyOrderDetailActivity$12 extends CttripUIListener { MyOrderDetailActivity activity;

 @Override
 public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
     if (status != NetUtils.NetRequestStatus.SUCCESS) {
         return;
     }
     OrderCheckBean check = (OrderCheckBean) result;
     // The numeric check on lastTime guards the Long.parseLong call below.
     if (!"0".equals(check.getResult()) || check.getDetail() == null || !StringUtil.isNumeric(check.getDetail().getLastTime())) {
         activity.headerSubtitle.setText(check.getResultNote());
         return;
     }
     // lastTime "900" becomes 900000 ms, a 15-minute countdown with one tick per second; each
     // successful reply starts its own timer.
     new MyOrderDetailActivity$12$1(this, Long.parseLong(check.getDetail().getLastTime()) * 1000L).start();
 }
 @Override
 public final CommonParamsBean submitNetParams() {
     CommonParamsBean params = new CommonParamsBean();
     params.setOrderId(activity.getOrderDetail().getOrderVoMap().getOrderId());
     return params;
 }
MyOrderDetailActivity$12(MyOrderDetailActivity activity)
    {
        this.activity = activity;
    }
    static {
    	fixHelper.fixfunc(new int[]{14306, 14307, 14308});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }

    @Override
    public final Type getType() {
        return OrderCheckBean.class;
    }
}
