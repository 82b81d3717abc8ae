/*
 * Retry handler for the error view that showErrorView installs: a tap asks for the order's state
 * again, unless a request is already pending, with the activity's shared loadingFlag as the guard.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

final class ChartOrderPayFinishActivity$10
  implements View.OnClickListener
{
  ChartOrderPayFinishActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 23085, 23086 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ChartOrderPayFinishActivity$10(ChartOrderPayFinishActivity activity)
  {
    this.activity = activity;
  }

  /** The error page tapped: the order's state is asked for again. */
  @Override
  public final void onClick(View view)
  {
    // getAndSet checks the flag and claims it in one step, so a second tap made before $2's
    // onComplete clears the flag finds true and does nothing.
    if (ChartOrderPayFinishActivity.getLoadingFlag(activity).getAndSet(true)) {
      return;
    }
    activity.setErrorDisplay(View.GONE);
    ChartOrderPayFinishActivity.showLoading(activity, true);
    ChartOrderPayFinishActivity.requestOrderDetail(activity);
  }
}
