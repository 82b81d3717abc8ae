/*
 * Listener for the releaseReserverOrder request that releaseReserveOrder sends when a
 * CANCEL_APPOINT_ORDER button is clicked. A network failure tips the status note; any other
 * outcome is reported in a one-button dialog. For a result other than "0" the dialog shows the
 * server note and MyOrderDetailActivity$6$2 just closes it. For "0" it raises
 * Constant.ORDERREFRESH and shows order_reservation_cancelled, whose button,
 * MyOrderDetailActivity$6$1, closes the dialog and reloads.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class MyOrderDetailActivity$6 extends CttripUIListener { MyOrderDetailActivity activity;

 @Override
 public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
     if (status != NetUtils.NetRequestStatus.SUCCESS) {
         activity.tip(status.getNote());
         return;
     }
     BaseResponseBean response = (BaseResponseBean) result;
     if (!"0".equals(response.getResult())) {
         activity.showChooseDoubleDialog(1, response.getResultNote(), activity.getString(R.string.i_know),
                 new MyOrderDetailActivity$6$2(this, activity, "DIALOG"), "", null, false);
         return;
     }
     // Set before the dialog opens, so the flag is raised even if the user leaves without pressing
     // the button.
     Constant.ORDERREFRESH = true;
     activity.showChooseDoubleDialog(1, activity.getString(R.string.order_reservation_cancelled), activity.getString(R.string.i_know),
             new MyOrderDetailActivity$6$1(this, activity, "DIALOG"), "", null, false);
 }
 @Override
 public final CommonParamsBean submitNetParams() {
     CommonParamsBean params = new CommonParamsBean();
     params.setOrderId(activity.getOrderDetail().getOrderVoMap().getOrderId());
     return params;
 }
MyOrderDetailActivity$6(MyOrderDetailActivity activity)
    {
        this.activity = activity;
    }
    static {
    	fixHelper.fixfunc(new int[]{21343, 21344, 21345});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }

    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }
}
