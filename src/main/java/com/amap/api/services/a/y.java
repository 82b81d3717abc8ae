/*
 * Plain pair of two public, mutable strings set by the constructor in order; callers can overwrite
 * either field afterwards.
 */
package com.amap.api.services.a;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class y
{
  public String a;
  public String b;

  static
  {
    fixHelper.fixfunc(new int[] { 13578, 1 });
    if (Build.VERSION.SDK_INT <= 0)
      Exists0.class.toString();
  }

  public y(String paramString1, String paramString2)
  {
    this.a = paramString1;
    this.b = paramString2;
  }
}
