/*
 * Passes clicks on the personal-account row to the activity's onClick, which opens the balance
 * screen through personalPay.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class SceneryOrderPayActivity$$ViewBinder$3 extends DebouncingOnClickListener {
  SceneryOrderPayActivity$$ViewBinder binder;

  static {
    fixHelper.fixfunc(new int[]{10065, 10066});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SceneryOrderPayActivity$$ViewBinder$3(SceneryOrderPayActivity$$ViewBinder binder,
      SceneryOrderPayActivity target) {
    this.binder = binder;
    this.target = target;
  }

  SceneryOrderPayActivity target;

  /**
   * Same debounced forwarding as the other two click adapters; only the view that bind attaches it
   * to differs.
   */
  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
