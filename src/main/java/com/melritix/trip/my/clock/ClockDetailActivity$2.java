/*
 * Address-row listener of ClockDetailActivity. It opens ClockLocationActivity around the current
 * fix and expects the result under request code 2864. The id provider and name go to
 * OnClickRecordListener unchanged.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.my.clock.bean.LocationBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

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

   /** The places near the fix, to clock in at one of them (answered in onActivityResult, 2864). */
   @Override
   public final void click(View v) {
       LocationBean location = ClockDetailActivity.access$3500(activity);
       // Needs the LocationBean from a fix. A place picked earlier changes latLonPoint and the
       // place name, but not this bean's coordinates, so the search stays centred on the fix.
       if (location == null) {
           activity.tip(ClockDetailActivity.access$3200(activity) ? R.string.clock_locating : R.string.clock_no_location);
           return;
       }
       Intent intent = new Intent(activity, ClockLocationActivity.class);
       intent.putExtra("LOCATION", location);
       // 2864 must match the request code that onActivityResult checks.
       activity.startActivityForResult(intent, 2864);
   }
}
