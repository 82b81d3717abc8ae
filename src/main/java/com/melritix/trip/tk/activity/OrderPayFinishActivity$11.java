/*
 * Network listener for one order. Its request parameters are the order id given at construction
 * and the name of the activity's end city. onComplete does nothing with the result or the status.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class OrderPayFinishActivity$11 extends CttripUISceneryListener {
   /**
    * Captured at construction rather than read from the activity's mOrderId, so the request keeps
    * the id it was built with.
    */
   String orderId;
   OrderPayFinishActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{12078, 12079, 12080});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   OrderPayFinishActivity$11(OrderPayFinishActivity activity, String orderId) {
      super(activity);
      this.this$0 = activity;
      this.orderId = orderId;
   }

   /**
    * The scenic spots of the trip's end city; this page shows none of them.
    */
   @Override
   public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
   }

   @Override
   public final CommonParamsBean submitNetParams() {
      CommonParamsBean params = new CommonParamsBean();
      params.setOrderId(orderId);
      // endCity stays null until a successful order-detail reply ($2) creates it; in that case the
      // city name is sent as null instead of dereferencing a null city.
      params.setCityName(this$0.endCity == null ? null : this$0.endCity.getCityName());
      return params;
   }
}
