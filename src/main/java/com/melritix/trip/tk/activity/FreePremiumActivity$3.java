/*
 * Counts a button down once a second and makes it usable again at the end. The first run sets the
 * count to 61 and decrements it to 60, so the button reads "60s" down to "1s". It then shows the
 * retry text, orange and clickable again. Rescheduling stops once the activity is finishing.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Button;

import com.ali.fixHelper;
import android.os.Handler;
import com.melritix.hybird.R;

final class FreePremiumActivity$3
  implements Runnable
{
  int delay;
  Button button;
  FreePremiumActivity activity;

  static {
    // Binds the native methods of this class through fixHelper
    fixHelper.fixfunc(new int[]{13992, 13993});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  FreePremiumActivity$3(FreePremiumActivity activity, Button button) {
    this.activity = activity;
    this.button = button;
  }

  @Override
  public final void run() {
    // 60 seconds before another code may be sent
    if (delay == 0) {
      delay = 61;
    }
    delay--;
    if (delay > 0) {
      button.setText(delay + "s");
      if (!activity.isFinishing()) {
        new Handler().postDelayed(this, 1000);
      }
    } else {
      button.setText("\u91cd\u65b0\u83b7\u53d6");
      button.setBackgroundResource(R.drawable.btn_orange);
      button.setClickable(true);
    }
  }
}
