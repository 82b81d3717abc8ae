package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener on the plain CttripUIListener base, unlike the Senior, Advanced and Scenery
 * variants here.
 */
final class OrderPayFinishActivity$7 extends CttripUIListener {
   OrderPayFinishActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{11561, 11562, 11563});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   OrderPayFinishActivity$7(OrderPayFinishActivity activity) {
      // The activity goes to the base listener as well as into this$0.
      super(activity);
      this.this$0 = activity;
   }

   @Override
   public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

   @Override
   public final native CommonParamsBean submitNetParams();
}
