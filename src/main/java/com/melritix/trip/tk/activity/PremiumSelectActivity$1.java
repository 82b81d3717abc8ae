/*
 * Click listener for the title bar's confirm text in PremiumSelectActivity. It records the click
 * and then returns RESULT_OK with two extras: the incoming "position" extra echoed back and the
 * current selectedPosition, read through access$3200. Then it closes the screen.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.app.Activity;
import android.content.Intent;

final class PremiumSelectActivity$1 extends OnClickRecordListener {
   PremiumSelectActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{10050, 10051});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   PremiumSelectActivity$1(PremiumSelectActivity activity, UniqueIdProvider idProvider, String eventName) {
      super(idProvider, eventName);
      this.this$0 = activity;
   }

   @Override
   public final void click(View view) {
      // the choice goes back: the kind ("position") and the item chosen (-1 none)
      Intent data = new Intent();
      // The caller's own "position" goes back unchanged (-1 when it was missing), so the caller
      // can tell which insurance kind this answer belongs to.
      data.putExtra("position", this$0.getIntent().getIntExtra("position", -1));
      // Sent as it stands, including -1 or -2 when nothing is chosen (see the activity's onClick).
      data.putExtra("selectedPosition", PremiumSelectActivity.access$3200(this$0));
      this$0.setResult(Activity.RESULT_OK, data);
      this$0.finish();
   }
}
