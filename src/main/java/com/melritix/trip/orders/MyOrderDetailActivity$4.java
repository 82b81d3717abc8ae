/*
 * Listener for the releaseOrder request that releaseOrderOnTimeout sends when the payment
 * countdown finishes. It ignores both the status and the result and only sets
 * Constant.ORDERREFRESH, whatever the outcome. The activity has already shown its timeout dialog
 * without waiting for this reply.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class MyOrderDetailActivity$4 extends CttripUIListener { MyOrderDetailActivity activity;

 @Override
 public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
     // 超时的订单已释放，列表需要刷新
     Constant.ORDERREFRESH = true;
 }
 @Override
 public final CommonParamsBean submitNetParams() {
     CommonParamsBean params = new CommonParamsBean();
     params.setOrderId(activity.getOrderDetail().getOrderVoMap().getOrderId());
     return params;
 }
MyOrderDetailActivity$4(MyOrderDetailActivity activity)
    {
        this.activity = activity;
    }
    static {
    	fixHelper.fixfunc(new int[]{21251, 21252, 21253});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }

    /**
     * The result is never read here, so this type only tells the network layer how to parse the
     * reply.
     */
    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }
}
