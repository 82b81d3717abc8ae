/*
 * Network listener for the order-promotions request. It builds its own URL, sends the activity's
 * mOrderId and parses the reply as PromotionOrderFinishIconBean. A SUCCESS reply with result "0"
 * and a non-null detail is passed whole to OrderPayFinishActivity.showPromotions; anything else is
 * dropped without feedback. The $5 handler starts it through CttripNetExcutor once the order state
 * is done.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.orders.bean.PromotionOrderFinishIconBean;
import com.melritix.trip.utils.Constant;
import java.lang.reflect.Type;

final class OrderPayFinishActivity$8 extends CttripUIAdvancedListener {
   OrderPayFinishActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{11739, 11740, 11741, 11742});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   OrderPayFinishActivity$8(OrderPayFinishActivity activity) {
      super(activity);
      this.this$0 = activity;
   }

   /**
    * The promotions the paid order takes part in, under the result; none shows nothing.
    */
   @Override
   public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
      // Only a SUCCESS status allows the cast; every other status gives a null bean, so nothing is
      // shown.
      PromotionOrderFinishIconBean bean = status == NetUtils.NetRequestStatus.SUCCESS
            ? (PromotionOrderFinishIconBean) result : null;
      if (bean != null && "0".equals(bean.getResult()) && bean.getDetail() != null) {
         OrderPayFinishActivity.showPromotions(this$0, bean);
      }
   }

   @Override
   public final String createUrl() {
      // The page name is appended directly to Constant.TTS_BASE_API, with no separator added
      // between them.
      return Constant.TTS_BASE_API + "getOrderPromotion.htm";
   }

   @Override
   public final CommonParamsBean submitNetParams() {
      CommonParamsBean params = new CommonParamsBean();
      params.setOrderId(this$0.mOrderId);
      return params;
   }

   @Override
   public final Type getType() {
      return PromotionOrderFinishIconBean.class;
   }
}
