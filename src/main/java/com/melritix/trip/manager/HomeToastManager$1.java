package com.melritix.trip.manager;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIUserListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class HomeToastManager$1 extends CttripUIUserListener {
   HomeToastManager manager;

   static {
      fixHelper.fixfunc(new int[]{22612, 22613, 22614});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   HomeToastManager$1(HomeToastManager manager) {
      this.manager = manager;
   }

   @Override
   public final native void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus);

   @Override
   public final native CommonParamsBean submitNetParams();
}
