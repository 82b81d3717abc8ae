package com.amap.api.services.a;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.services.core.AMapException;

public class r extends b_2
{
  private Context h;
  private String i;

  static
  {
    fixHelper.fixfunc(new int[] { 13917, 13918, 13919, 13920, 13921 });
    if (Build.VERSION.SDK_INT <= 0)
      Exists0.class.toString();
  }

  public r(Context paramContext, String paramString)
  {
    super(paramContext, paramString);
    this.h = paramContext;
    this.i = paramString;
  }

  @Override
  protected native Object a(String paramString)
    throws AMapException;

  protected native Integer d(String paramString)
    throws AMapException;

  @Override
  protected native String e();

  @Override
  public native String g();
}
