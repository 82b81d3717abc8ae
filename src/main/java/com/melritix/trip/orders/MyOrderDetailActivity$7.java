/*
 * Listener for the bookFormula request that loadBookFormula sends for the AGAIN_BUY and AFRESH_BUY
 * buttons; it sends the departure city id of the loaded order. A network failure tips the status
 * note, and a result other than "0" or a missing detail tips the server note. Otherwise the
 * pre-sale bean goes to searchAgain, which picks the travel day and starts a line search.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class MyOrderDetailActivity$7 extends CttripUIListener { MyOrderDetailActivity activity;

 @Override
 public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
     if (status != NetUtils.NetRequestStatus.SUCCESS) {
         activity.tip(status.getNote());
         return;
     }
     PreSaleBean preSale = (PreSaleBean) result;
     if (!"0".equals(preSale.getResult()) || preSale.getDetail() == null) {
         activity.tip(preSale.getResultNote());
         return;
     }
     activity.searchAgain(preSale);
 }
 @Override
 public final CommonParamsBean submitNetParams() {
     CommonParamsBean params = new CommonParamsBean();
     params.setStartCityId(activity.getOrderDetail().getRequestDetail().getFkStartCityId());
     return params;
 }
MyOrderDetailActivity$7(MyOrderDetailActivity activity)
    {
        this.activity = activity;
    }
    static {
    	fixHelper.fixfunc(new int[]{21291, 21292, 21293});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }

    @Override
    public final Type getType() {
        // onComplete casts the result to PreSaleBean, so this must match it.
        return PreSaleBean.class;
    }
}
