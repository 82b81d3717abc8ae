package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Unlike the other network listeners here, this one also supplies its own request URL through
 * createUrl.
 */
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

   @Override
   public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

   /**
    * Overrides the base class's URL for this request; submitNetParams supplies the parameters.
    */
   @Override
   public final native String createUrl();

   @Override
   public final native CommonParamsBean submitNetParams();
}
