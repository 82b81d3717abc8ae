/*
 * Retry listener for MyClockActivity's error page. A tap loads the trips again through the
 * activity held by the MyClockActivity$1 that created it. The id provider and name go to
 * OnClickRecordListener unchanged.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MyClockActivity$1$1 extends OnClickRecordListener {
       MyClockActivity$1 activity;

       static {
           fixHelper.fixfunc(new int[]{14041, 14042});
           if (Build.VERSION.SDK_INT <= 0) {
               Exists0.class.toString();
           }
       }

       MyClockActivity$1$1(MyClockActivity$1 activity, UniqueIdProvider uniqueIdProvider,
               String name) {
           super(uniqueIdProvider, name);
           this.activity = activity;
       }

       /** The error page's picture: the trips load again. */
       @Override
       public final void click(View v) {
           // loadTrips hides the error page, and does nothing while a load is still running.
           activity.activity.loadTrips();
       }
   }
