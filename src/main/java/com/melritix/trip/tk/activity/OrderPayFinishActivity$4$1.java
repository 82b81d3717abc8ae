/*
 * Thread that starts an ACTION_DIAL intent with a fixed tel: URI. It starts it from the activity
 * it reaches through its parent OrderPayFinishActivity$4 listener.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import android.content.Intent;
import android.net.Uri;

final class OrderPayFinishActivity$4$1 extends Thread {
   OrderPayFinishActivity$4 parent;

   static {
      fixHelper.fixfunc(new int[]{16468, 16469});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   OrderPayFinishActivity$4$1(OrderPayFinishActivity$4 listener) {
      this.parent = listener;
   }

   @Override
   public final void run() {
      // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
      // the call.
      parent.this$0.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
   }
}
