/*
 * Abstract generic layer over b_2 that forwards the context and a T input unchanged and adds only
 * a native d(String) returning a boolean.
 */
package com.amap.api.services.a;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

abstract class u<T, V> extends b_2<T, V>
{
  static
  {
    fixHelper.fixfunc(new int[] { 13757, 13758 });
    if (Build.VERSION.SDK_INT <= 0)
      Exists0.class.toString();
  }

  public u(Context paramContext, T paramT)
  {
    super(paramContext, paramT);
  }

  protected native boolean d(String paramString);
}
