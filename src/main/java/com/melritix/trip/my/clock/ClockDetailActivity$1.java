package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Click listener bound to the detail activity. The uniqueIdProvider and name reach the superclass
 * first, and the activity field is set only after that.
 */
final class ClockDetailActivity$1 extends OnClickRecordListener {
   ClockDetailActivity activity;

   static {
       fixHelper.fixfunc(new int[]{19835, 19836});
       if (Build.VERSION.SDK_INT <= 0) {
           Exists0.class.toString();
       }
   }

   ClockDetailActivity$1(ClockDetailActivity activity, UniqueIdProvider uniqueIdProvider, String name) {
       super(uniqueIdProvider, name);
       this.activity = activity;
   }

   @Override
   public final native void click(View v);
}
