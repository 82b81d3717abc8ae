/*
 * Listener on the popup's commit view. It passes the view to PassengerFragment.onClick, where
 * tv_commit applies the ticked passengers and dismisses the popup. The base class is built with
 * the popup event name.
 */
package com.melritix.trip.tk.fragment.orderfillin;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class PassengerFragment$4 extends OnClickRecordListener
{

   PassengerFragment fragment;
   boolean flag;

   static {
      // Registers the bodies of the native methods
      fixHelper.fixfunc(new int[]{22422, 22423});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   PassengerFragment$4(PassengerFragment fragment, UniqueIdProvider idProvider, String eventName)
   {
      super(idProvider, eventName);
      this.fragment = fragment;
      flag = false;
   }

   @Override
   public final void click(View view) {
        // the popup's confirm, once a tap
        if (flag) {
            return;
        }
        flag = true;
        fragment.onClick(view);
        flag = false;
   }

}
