/*
 * Clock-in button listener of ClockDetailActivity. Once a position is known, it disables the
 * button, shows the loading dialog and sends STATION_CHECK, whose answer ClockDetailActivity$3
 * handles. The id provider and name go to OnClickRecordListener unchanged.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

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

   /**
    * Clocks in where the fix (or the place picked) is: stationCheck (ClockDetailActivity$3). Without
    * a position yet the user is told to wait for it.
    */
   @Override
   public final void click(View v) {
       // latLonPoint, not the LocationBean, is checked because ClockDetailActivity$3 sends its
       // coordinates. The tip says "locating" while a fix is awaited, and "no location" otherwise.
       if (ClockDetailActivity.access$3600(activity) == null) {
           activity.tip(ClockDetailActivity.access$3200(activity) ? R.string.clock_locating : R.string.clock_no_location);
           return;
       }
       // Disabled before sending so repeated taps start no second clock-in; ClockDetailActivity$3
       // enables it again only on failure.
       ClockDetailActivity.access$3700(activity).setEnabled(false);
       activity.showLoadingDialog();
       CttripNetExcutor.executor(activity, CommonRequestConstants.STATION_CHECK, new ClockDetailActivity$3(activity));
   }
}
