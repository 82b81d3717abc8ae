/*
 * Listener for the releaseOrder request sent after the user confirms in the cancel dialog from
 * MyOrderDetailActivity$19. On every path it first hides the loading dialog that the confirm
 * button showed. A network failure tips the status note and a result other than "0" tips the
 * server note. On "0" it tips order_cancelled, raises Constant.ORDERREFRESH and reloads this page.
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

final class MyOrderDetailActivity$5 extends CttripUIListener { MyOrderDetailActivity activity;

 @Override
 public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
     activity.cancelLoadingDialog();
     if (status != NetUtils.NetRequestStatus.SUCCESS) {
         activity.tip(status.getNote());
         return;
     }
     BaseResponseBean response = (BaseResponseBean) result;
     if (!"0".equals(response.getResult())) {
         activity.tip(response.getResultNote());
         return;
     }
     activity.tip(activity.getString(R.string.order_cancelled));
     Constant.ORDERREFRESH = true;
     // The reload comes last, so the page redraws from the server's updated order and
     // updateOrderStatus rebuilds the buttons for its new status.
     activity.reload();
 }
 @Override
 public final CommonParamsBean submitNetParams() {
     CommonParamsBean params = new CommonParamsBean();
     params.setOrderId(activity.getOrderDetail().getOrderVoMap().getOrderId());
     return params;
 }
MyOrderDetailActivity$5(MyOrderDetailActivity activity)
    {
        this.activity = activity;
    }
    static {
    	fixHelper.fixfunc(new int[]{21159, 21160, 21161});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }

    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }
}
