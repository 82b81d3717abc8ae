/*
 * Click listener that the view binder puts on the balance CheckBox. Repeat clicks are debounced by
 * the base class, and each accepted click goes to the activity's onClick.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

final class ChartOrderPayActivity$$ViewBinder$2
  extends DebouncingOnClickListener
{
  ChartOrderPayActivity target;
  ChartOrderPayActivity$$ViewBinder binder;
  
  static
  {
    fixHelper.fixfunc(new int[] { 15643, 15644 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  ChartOrderPayActivity$$ViewBinder$2(ChartOrderPayActivity$$ViewBinder binder, ChartOrderPayActivity target)
  {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public final void doClick(View v)
  {
    // The CheckBox has already toggled before its click listeners run, so onClick reads the new
    // checked state.
    target.onClick(v);
  }
}
