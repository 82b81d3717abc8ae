/*
 * Has the same shape as the nearby search request but takes an UploadInfo. The context and upload
 * info go to b_2's constructor and are also kept here. All methods are native; d is declared to
 * map a String to an Integer rather than to a search result.
 */
package com.amap.api.services.a;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.nearby.UploadInfo;

public class t extends b_2
{
  private Context h;
  private UploadInfo i;

  static
  {
    fixHelper.fixfunc(new int[] { 13833, 13834, 13835, 13836, 13837 });
    if (Build.VERSION.SDK_INT <= 0)
      Exists0.class.toString();
  }

  public t(Context paramContext, UploadInfo paramUploadInfo)
  {
    super(paramContext, paramUploadInfo);
    this.h = paramContext;
    this.i = paramUploadInfo;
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
