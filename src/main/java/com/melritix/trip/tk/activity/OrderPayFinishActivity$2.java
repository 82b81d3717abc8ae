package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener bound to the activity; onComplete and submitNetParams are its two overrides.
 */
final class OrderPayFinishActivity$2 extends CttripUISeniorListener {
   OrderPayFinishActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{11416, 11417, 11418});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   OrderPayFinishActivity$2(OrderPayFinishActivity activity) {
      // The base listener gets the activity too, not only this$0.
      super(activity);
      this.this$0 = activity;
   }

   @Override
   public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

   @Override
   public final native CommonParamsBean submitNetParams();
}
