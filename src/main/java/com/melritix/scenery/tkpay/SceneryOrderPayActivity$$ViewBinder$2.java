/*
 * Passes clicks on the balance checkbox to the activity's onClick, where the checkbox has already
 * toggled, so isChecked there is the new state.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class SceneryOrderPayActivity$$ViewBinder$2 extends DebouncingOnClickListener {
  SceneryOrderPayActivity$$ViewBinder binder;

  static {
    fixHelper.fixfunc(new int[]{9981, 9982});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SceneryOrderPayActivity$$ViewBinder$2(SceneryOrderPayActivity$$ViewBinder binder,
      SceneryOrderPayActivity target) {
    this.binder = binder;
    this.target = target;
  }

  SceneryOrderPayActivity target;

  /**
   * Forwards the clicked view itself, because onClick dispatches on its id, R.id.cb_need_pay here.
   */
  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
