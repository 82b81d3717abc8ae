/*
 * Network listener that sends the activity's mOrderId and parses the reply as
 * StationCheckOrderBean. It puts the detail's tipDesc into clockPromotionText and makes that view
 * visible. This happens only when the status is SUCCESS, the result is "0", the detail exists and
 * the tip is non-empty. Every other outcome leaves the view as it was and shows no error.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.text.TextUtils;
import android.view.View;
import com.melritix.trip.tk.bean.StationCheckOrderBean;
import java.lang.reflect.Type;

final class OrderPayFinishActivity$7 extends CttripUIListener {
   OrderPayFinishActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{11561, 11562, 11563});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   OrderPayFinishActivity$7(OrderPayFinishActivity activity) {
      super(activity);
      this.this$0 = activity;
   }

   /**
    * The start station's note about the order (tipDesc), shown under the result when there is one.
    */
   @Override
   public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
      // Any status other than SUCCESS becomes a null bean, which the condition below handles the
      // same way as a reply without a tip.
      StationCheckOrderBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (StationCheckOrderBean) result : null;
      if (bean != null && "0".equals(bean.getResult()) && bean.getDetail() != null
            && !TextUtils.isEmpty(bean.getDetail().getTipDesc())) {
         // The text is set before the view is made visible, so the view appears with the new tip
         // already in place.
         this$0.clockPromotionText.setText(bean.getDetail().getTipDesc());
         this$0.clockPromotionText.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public final CommonParamsBean submitNetParams() {
      CommonParamsBean params = new CommonParamsBean();
      params.setOrderId(this$0.mOrderId);
      return params;
   }

   @Override
   public final Type getType() {
      return StationCheckOrderBean.class;
   }
}
