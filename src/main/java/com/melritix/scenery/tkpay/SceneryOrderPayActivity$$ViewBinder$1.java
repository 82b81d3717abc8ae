/*
 * Passes clicks on the pay-now layout, which bind attaches it to, on to the activity's shared
 * onClick, where the view id picks the action.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class SceneryOrderPayActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  SceneryOrderPayActivity$$ViewBinder binder;

  static {
    fixHelper.fixfunc(new int[]{9951, 9952});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SceneryOrderPayActivity$$ViewBinder$1(SceneryOrderPayActivity$$ViewBinder binder,
      SceneryOrderPayActivity target) {
    this.binder = binder;
    this.target = target;
  }

  SceneryOrderPayActivity target;

  /**
   * The debouncing base lets one click through and drops further clicks until it re-enables itself
   * on the main thread.
   */
  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
