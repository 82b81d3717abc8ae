package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Has the same shape as ClockDetailActivity$1 but is a separate class, with its own reference to
 * the activity.
 */
final class ClockDetailActivity$2 extends OnClickRecordListener {
   ClockDetailActivity activity;

   static {
       fixHelper.fixfunc(new int[]{19336, 19337});
       if (Build.VERSION.SDK_INT <= 0) {
           Exists0.class.toString();
       }
   }

   ClockDetailActivity$2(ClockDetailActivity activity, UniqueIdProvider uniqueIdProvider, String name) {
       super(uniqueIdProvider, name);
       this.activity = activity;
   }

   @Override
   public final native void click(View v);
}
