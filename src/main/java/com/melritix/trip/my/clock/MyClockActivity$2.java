package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Request listener for the same activity as MyClockActivity$1, sharing its base class. It is a
 * distinct instance with its own activity reference.
 */
final class MyClockActivity$2 extends CttripUISeniorListener {
      MyClockActivity activity;

      static {
          fixHelper.fixfunc(new int[]{20089, 20090, 20091});
          if (Build.VERSION.SDK_INT <= 0) {
              Exists0.class.toString();
          }
      }

      MyClockActivity$2(MyClockActivity activity) {
          super();
          this.activity = activity;
      }

      @Override
      public final native void onComplete(Object _result, NetUtils.NetRequestStatus status);

      @Override
      public final native CommonParamsBean submitNetParams();
  }
