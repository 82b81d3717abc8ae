package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.ButterKnife;

import com.ali.fixHelper;

public class SceneryOrderPayActivity$$ViewBinder<T extends SceneryOrderPayActivity>
    implements ButterKnife.ViewBinder<T> {
  static {
    fixHelper.fixfunc(new int[]{21657, 21658, 21659, 21660, 21661});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override
  public native void bind(ButterKnife.Finder p0, final T p1, Object p2);

  @Override
  public native void unbind(T p0);
}
