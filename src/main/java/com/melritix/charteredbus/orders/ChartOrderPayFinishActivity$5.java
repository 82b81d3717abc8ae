/*
 * Click handler that showOrderResult puts on the home button when the order succeeded (deal state
 * 2). A tap leaves through backToHome, which targets HomeActivity.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

final class ChartOrderPayFinishActivity$5
  implements View.OnClickListener
{
  /**
   * The activity whose helper the tap calls; set once in the constructor.
   */
  ChartOrderPayFinishActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 15028, 15029 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ChartOrderPayFinishActivity$5(ChartOrderPayFinishActivity activity)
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
