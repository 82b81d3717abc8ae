/*
 * Click handler that showOrderResult puts on the detail button while the order is processing (deal
 * state 1). A tap goes to the order detail screen through openOrderDetail.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

final class ChartOrderPayFinishActivity$6
  implements View.OnClickListener
{
  /**
   * The activity whose helper the tap calls; set once in the constructor.
   */
  ChartOrderPayFinishActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 14259, 14260 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ChartOrderPayFinishActivity$6(ChartOrderPayFinishActivity activity)
  {
    this.activity = activity;
  }

  /** The order's detail. */
  @Override
  public final void onClick(View view)
  {
    ChartOrderPayFinishActivity.openOrderDetail(activity);
  }
}
