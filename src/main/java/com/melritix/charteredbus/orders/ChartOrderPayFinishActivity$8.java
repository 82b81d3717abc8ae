/*
 * Click handler that showOrderResult puts on the detail button when the order failed (deal state
 * 3). Instead of the detail screen, a tap goes through backToBusHome to BusHomeActivity.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

final class ChartOrderPayFinishActivity$8
  implements View.OnClickListener
{
  /**
   * The activity whose helper the tap calls; set once in the constructor.
   */
  ChartOrderPayFinishActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 14352, 14353 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ChartOrderPayFinishActivity$8(ChartOrderPayFinishActivity activity)
  {
    this.activity = activity;
  }

  /** The charter home, to book again. */
  @Override
  public final void onClick(View view)
  {
    ChartOrderPayFinishActivity.backToBusHome(activity);
  }
}
