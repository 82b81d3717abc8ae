package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.ButterKnife;

import com.ali.fixHelper;

public class ChartOrderPayActivity$$ViewBinder<T extends ChartOrderPayActivity>
  implements ButterKnife.ViewBinder<T>
{
  static
  {
    fixHelper.fixfunc(new int[] { 14197, 14198, 14199, 14200, 14201 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  public native void bind(ButterKnife.Finder finder, T target, Object source);
  
  public native void unbind(T target);
}
