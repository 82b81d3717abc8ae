/*
 * Click handler that showOrderResult puts on the home button while the order is processing (deal
 * state 1). A tap leaves through backToHome, which targets HomeActivity.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

final class ChartOrderPayFinishActivity$7
  implements View.OnClickListener
{
  /**
   * The activity whose helper the tap calls; set once in the constructor.
   */
  ChartOrderPayFinishActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 14309, 14310 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ChartOrderPayFinishActivity$7(ChartOrderPayFinishActivity activity)
  {
    this.activity = activity;
  }

  /** The app's home. */
  @Override
  public final void onClick(View view)
  {
    ChartOrderPayFinishActivity.backToHome(activity);
  }
}
