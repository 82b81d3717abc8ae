/*
 * Holds three strings, fixed at construction in the order given, behind three native public
 * accessors a(), b() and c().
 */
package com.amap.api.services.a;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class x
{
  private String a;
  private String b;
  private String c;

  static
  {
    fixHelper.fixfunc(new int[] { 13715, 13716, 13717, 13718 });
    if (Build.VERSION.SDK_INT <= 0)
      Exists0.class.toString();
  }

  /**
   * Stores the references as given, with no null check, so null arguments stay null in the fields.
   */
  public x(String paramString1, String paramString2, String paramString3)
  {
    this.a = paramString1;
    this.b = paramString2;
    this.c = paramString3;
  }

  public native String a();

  public native String b();

  public native String c();
}
