package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler holding the activity in this$0; messages still queued keep it alive.
 */
final class RedPacketPayActivity$1 extends Handler {
   RedPacketPayActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{19241, 19242});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   RedPacketPayActivity$1(RedPacketPayActivity activity) {
      this.this$0 = activity;
   }

   /**
    * Runs on the Looper thread the handler was bound to.
    */
   @Override
   public final native void handleMessage(Message msg);
}
